/*
 * Hilt injection entry point for ChooseSoundActivity.
 */
package choosesound;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity;

/**
 * The activity component is cast to this to inject ChooseSoundActivity once.
 */
public interface ChooseSoundInjector {
    /**
     * Called on the cast component, and it fills the activity's injected members.
     */
    void injectChooseSound(ChooseSoundActivity chooseSoundActivity);
}
