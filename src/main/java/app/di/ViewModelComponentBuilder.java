package app.di;

/**
 * Holds both components from ApplicationComponentImpl.b(), which passes itself as
 * singletonComponent.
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
