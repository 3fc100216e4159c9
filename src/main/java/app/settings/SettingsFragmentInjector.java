package app.settings;

/**
 * The component from generatedComponent() is cast to this to inject SettingsFragment once.
 */
public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}
