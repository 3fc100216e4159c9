/*
 * A single method through which the component receives the AddSoundActivity instance to inject,
 * returning nothing.
 */
package id;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity;

/**
 * The activity component is cast to this to inject AddSoundActivity once.
 */
public interface AddSoundInjector {
    void injectAddSound(AddSoundActivity addSoundActivity);
}
