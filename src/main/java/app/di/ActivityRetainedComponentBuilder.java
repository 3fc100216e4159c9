/*
 * Builder whose only state is the application component; each build call wraps it in a new
 * ActivityRetainedComponentImpl.
 */
package app.di;

/**
 * Built by AppComponent.retainedComponentBuilder(); builds the activity-retained component.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

  public final AppComponent applicationModule;

  public ActivityRetainedComponentBuilder(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  /**
   * The holder is not stored or passed to build, so built components never receive it.
   */
  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(applicationModule);
  }
}
