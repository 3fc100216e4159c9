package app.di;

/**
 * Holds only the application module and takes no other component.
 */
public final class ServiceComponentBuilder {

  public final AppComponent applicationModule;

  public ServiceComponentBuilder(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }
}
