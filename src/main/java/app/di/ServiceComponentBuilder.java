/*
 * Builder for the service component; it ignores the Service it is given, and each build call
 * returns a new empty ServiceComponent.
 */
package app.di;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

  public final AppComponent applicationModule;

  public ServiceComponentBuilder(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public ServiceComponentBuilder service(android.app.Service service) {
    return this;
  }

  /**
   * No service takes injections, so the service component holds nothing.
   */
  @Override
  public dagger.hilt.android.components.ServiceComponent build() {
    return new dagger.hilt.android.components.ServiceComponent() {};
  }
}
