/*
 * The component implements this one method and receives the IntroActivity to fill in.
 */
package intro;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity;

/**
 * The activity component is cast to this to inject IntroActivity once.
 */
public interface IntroInjector {
    void injectIntro(IntroActivity introActivity);
}
