package app.di;

/**
 * Built by AppComponent.retainedComponentBuilder(); builds the activity-retained component.
 */
public final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

  public final AppComponent applicationModule;

  public ActivityBuilder(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public ActivityBuilder savedStateHandleHolder(
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ApplicationComponentImpl build() {
    return new ApplicationComponentImpl(applicationModule);
  }
}
