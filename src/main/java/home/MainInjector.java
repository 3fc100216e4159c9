/*
 * Contract with a single method: the component receives the MainActivity whose injected members it
 * sets.
 */
package home;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity;

/**
 * The activity component is cast to this to inject MainActivity once.
 */
public interface MainInjector {
    void injectMain(MainActivity mainActivity);
}
