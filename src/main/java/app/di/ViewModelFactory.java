package app.di;

/**
 * A new instance is built on every ActivityComponentImpl.getHiltInternalFactoryFactory() call, and
 * it only holds the two components.
 */
public final class ViewModelFactory implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public final AppComponent applicationModule;

  public final ApplicationComponentImpl singletonComponent;

  public ViewModelFactory(AppComponent applicationModule,
      ApplicationComponentImpl singletonComponent) {
    this.applicationModule = applicationModule;
    this.singletonComponent = singletonComponent;

  }

  @Override
  public ViewModelFactory savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelFactory viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public ViewModelModule build() {
    return new ViewModelModule(applicationModule, singletonComponent);
  }
}
