package app.settings;

/**
 * The component from generatedComponent() is cast to this to inject FindPhoneFragment once.
 */
public interface FirstFragmentInjector {
    void inject(FindPhoneFragment activity);
}
