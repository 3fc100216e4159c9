/*
 * Injection entry point that SettingsFragment2's Hilt setup casts its component to.
 */
package app.settings;

/**
 * The component from generatedComponent() is cast to this to inject SettingsFragment2 once.
 */
public interface SettingsFragment2Injector {
    void inject(SettingsFragment2 fragment);
}
