/*
 * Declares the one call that injects the dependencies of an AlertActivity.
 */
package alert;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.arlert.AlertActivity;

/**
 * The activity component is cast to this to inject AlertActivity once.
 */
public interface AlertInjector {
    void injectAlert(AlertActivity alertActivity);
}
