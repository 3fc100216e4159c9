/*
 * Carries the app and retained components into a new ActivityComponentImpl on each build.
 */
package app.di;

/**
 * Built by ActivityRetainedComponentImpl.activityComponentBuilder(); builds the activity component.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

  public final AppComponent applicationModule;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentBuilder(AppComponent applicationModule,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationModule = applicationModule;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(android.app.Activity activity) {
    // The activity is not kept; the built component gets only the two stored components.
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    // Each call builds a separate component sharing the same two parents.
    return new ActivityComponentImpl(applicationModule, activityRetainedComponent);
  }
}
