package app.di;

/**
 * A new instance is built on every ActivityComponentImpl.a() call, and it only holds the two
 * components.
 */
public final class ViewModelFactory implements ke.a_2 {

  public final AppComponent applicationModule;

  public final ApplicationComponentImpl singletonComponent;

  public ViewModelFactory(AppComponent applicationModule,
      ApplicationComponentImpl singletonComponent) {
    this.applicationModule = applicationModule;
    this.singletonComponent = singletonComponent;

  }
}
