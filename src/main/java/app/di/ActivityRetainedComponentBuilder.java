package app.di;

/**
 * Built by ActivityComponentImpl.k(), which passes itself as activityComponent.
 */
public final class ActivityRetainedComponentBuilder {

  public final AppComponent applicationModule;

  public final ActivityComponentImpl activityComponent;

  public ActivityRetainedComponentBuilder(AppComponent applicationModule,
      ApplicationComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
    this.applicationModule = applicationModule;
    this.activityComponent = activityComponent;
  }
}
