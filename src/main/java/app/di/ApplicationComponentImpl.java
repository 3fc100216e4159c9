package app.di;

public final class ApplicationComponentImpl extends ActivityComponentBase {

  public final AppComponent applicationModule;

  public final ApplicationComponentImpl self = this;

  public qe.a_2<he.a_2> helperProvider;

  public ApplicationComponentImpl(AppComponent applicationModule) {
    this.applicationModule = applicationModule;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Wraps a provider returning a new le.e_2 on each get(), and a() reads through this wrapper.
    this.helperProvider = pe.a_2.a(new ServiceInstanceProvider<>());
  }

  @Override
  public he.a_2 a() {
    return helperProvider.get();
  }

  @Override
  public ViewModelComponentBuilder b() {
    return new ViewModelComponentBuilder(applicationModule, self);
  }

  /**
   * The cast is unchecked, so T must be le.e_2 or a supertype or the caller fails on use.
   */
  public static final class ServiceInstanceProvider<T> implements qe.a_2<T> {
    @Override
    public T get() {
      return (T) new le.e_2();
    }
  }
}
