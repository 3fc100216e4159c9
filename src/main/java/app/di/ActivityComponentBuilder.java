package app.di;

/**
 * Built by ApplicationComponentImpl.activityComponentBuilder(); builds the activity component.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

  public final AppComponent applicationModule;

  public final ApplicationComponentImpl singletonComponent;

  public ActivityComponentBuilder(AppComponent applicationModule,
      ApplicationComponentImpl singletonComponent) {
    this.applicationModule = applicationModule;
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityComponentBuilder activity(android.app.Activity activity) {
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    return new ActivityComponentImpl(applicationModule, singletonComponent);
  }
}
