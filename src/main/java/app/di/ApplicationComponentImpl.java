package app.di;

public final class ApplicationComponentImpl extends ActivityComponentBase {

  public final AppComponent applicationModule;

  public final ApplicationComponentImpl self = this;

  public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> helperProvider;

  public ApplicationComponentImpl(AppComponent applicationModule) {
    this.applicationModule = applicationModule;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Wraps a provider returning a new RetainedLifecycleImpl on each get(), and
    // getActivityRetainedLifecycle() reads through this wrapper.
    this.helperProvider = dagger.internal.DoubleCheck.provider(new ServiceInstanceProvider<>());
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return helperProvider.get();
  }

  public ViewModelFactory b() {
    return new ViewModelFactory(applicationModule, self);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(applicationModule, self);
  }

  /**
   * The cast is unchecked, so T must be RetainedLifecycleImpl or a supertype or the caller fails on
   * use.
   */
  public static final class ServiceInstanceProvider<T> implements javax.inject.Provider<T> {
    @Override
    public T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}
