package app.common;

/**
 * The interstitials loaded for the next screens: firstState for the app list (SecondStateSetter),
 * secondState for adding sounds (FirstStateSetter).
 */
public final class StateHolder {
    public static w6.a_2 firstState;
    public static w6.a_2 secondState;
}
