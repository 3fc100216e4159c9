package app.di;

/**
 * The application's own injection, run once from GeneratedApplication.onCreate().
 */
public interface ApplicationInjector {
  void inject();
}
