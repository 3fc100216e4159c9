/*
 * Holds the retained-lifecycle provider for one retained component and hands out builders for the
 * activity and ViewModel components, each given this component and the app component.
 */
package app.di;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

  public final AppComponent applicationModule;

  /**
   * DoubleCheck caches the first RetainedLifecycleImpl, so every lifecycle request on this
   * component returns the same object.
   */
  public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent applicationModule) {
    this.applicationModule = applicationModule;

    // Runs in the constructor so the provider is set before any lifecycle request.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Wraps a provider returning a new RetainedLifecycleImpl on each get(), and
    // getActivityRetainedLifecycle() reads through this wrapper.
    this.retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider<>());
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedLifecycleProvider.get();
  }

  /**
   * Returns a new builder per call; all of them point back to this component.
   */
  public ViewModelComponentBuilder viewModelComponentBuilder() {
    return new ViewModelComponentBuilder(applicationModule, this);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(applicationModule, this);
  }

  /**
   * The cast is unchecked, so T must be RetainedLifecycleImpl or a supertype or the caller fails on
   * use.
   */
  public static final class RetainedLifecycleProvider<T> implements javax.inject.Provider<T> {
    @Override
    public T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}
