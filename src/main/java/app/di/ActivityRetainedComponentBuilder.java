package app.di;

/**
 * Built by ActivityComponentImpl.fragmentComponentBuilder(), which passes itself as activityComponent.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final AppComponent applicationModule;

  public final ActivityComponentImpl activityComponent;

  public ActivityRetainedComponentBuilder(AppComponent applicationModule,
      ApplicationComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
    this.applicationModule = applicationModule;
    this.activityComponent = activityComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    return new FragmentComponentImpl(applicationModule, activityComponent);
  }
}
