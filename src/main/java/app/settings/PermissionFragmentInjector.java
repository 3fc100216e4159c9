package app.settings;

/**
 * The component from b() is cast to this to inject SettingsFragment2 once.
 */
public interface PermissionFragmentInjector {
    void inject(SettingsFragment2 activity);
}
