/*
 * A single method through which the component receives the SplashActivity whose lateinit updater
 * and other members it may set.
 */
package splash;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashActivity;

/**
 * The activity component is cast to this to inject SplashActivity once.
 */
public interface SplashInjector {
    void injectSplash(SplashActivity splashActivity);
}
