package id;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity;

/**
 * The activity component is cast to this to inject AddSoundActivity once.
 */
public interface ClapDetectorListener {
    void injectAddSound(AddSoundActivity addSoundActivity);
}
