package app.settings;

/**
 * The component from b() is cast to this to inject SettingsFragment once.
 */
public interface SettingsFragmentInjector {
    void inject(SettingsFragment activity);
}
