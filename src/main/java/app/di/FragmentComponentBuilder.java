/*
 * Collects the parent components a fragment component needs and, through build(), creates a
 * FragmentComponentImpl over the application component and the activity component it was given.
 * fragment() returns this same builder, so calls chain.
 */
package app.di;

/**
 * Built by ActivityComponentImpl.fragmentComponentBuilder(), which passes itself as activityComponent.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final AppComponent applicationModule;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentBuilder(AppComponent applicationModule,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.applicationModule = applicationModule;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    // Each call creates a new FragmentComponentImpl, and every one shares the same two parent
    // components.
    return new FragmentComponentImpl(applicationModule, activityComponent);
  }
}
