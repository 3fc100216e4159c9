package app.settings;

/**
 * The component from generatedComponent() is cast to this to inject AppConstants once.
 */
public interface MainFragmentInjector {
    void inject(AppConstants activity);
}
