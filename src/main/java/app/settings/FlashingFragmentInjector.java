/*
 * Injection entry point that FlashingFragment's Hilt setup casts its component to.
 */
package app.settings;

/**
 * The component from generatedComponent() is cast to this to inject FlashingFragment once.
 */
public interface FlashingFragmentInjector {
    void inject(FlashingFragment fragment);
}
