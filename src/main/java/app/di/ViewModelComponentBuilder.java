/*
 * Turns the two stored components into a ViewModelComponentImpl; build can run more than once and
 * returns a new component each time.
 */
package app.di;

/**
 * A new instance is built on every ActivityComponentImpl.getHiltInternalFactoryFactory() call, and
 * it only holds the two components.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public final AppComponent applicationModule;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentBuilder(AppComponent applicationModule,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationModule = applicationModule;
    this.activityRetainedComponent = activityRetainedComponent;

  }

  /**
   * The SavedStateHandle is neither stored nor passed to build, so it has no effect on the built
   * component.
   */
  @Override
  public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    return this;
  }

  /**
   * Like savedStateHandle, the lifecycle is dropped, and the call only returns this for chaining.
   */
  @Override
  public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    return new ViewModelComponentImpl(applicationModule, activityRetainedComponent);
  }
}
