package app.di;

/**
 * Built by ActivityComponentImpl.fragmentComponentBuilder(), which passes itself as activityComponent.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final AppComponent appComponent;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentBuilder(AppComponent appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    return new FragmentComponentImpl(appComponent, activityComponent);
  }
}
