/*
 * Injection entry point that FindPhoneFragment's Hilt setup casts its component to.
 */
package app.settings;

/**
 * The component from generatedComponent() is cast to this to inject FindPhoneFragment once.
 */
public interface FindPhoneFragmentInjector {
    void inject(FindPhoneFragment fragment);
}
