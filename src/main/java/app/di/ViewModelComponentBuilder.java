package app.di;

/**
 * Holds both components, like ViewModelFactory, which ApplicationComponentImpl.b() builds.
 */
public final class ViewModelComponentBuilder {

  public final AppComponent applicationModule;

  public final ApplicationComponentImpl singletonComponent;

  public ViewModelComponentBuilder(AppComponent applicationModule,
      ApplicationComponentImpl singletonComponent) {
    this.applicationModule = applicationModule;
    this.singletonComponent = singletonComponent;
  }
}
