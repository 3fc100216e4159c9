package intro;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity;

/**
 * The activity component is cast to this to inject IntroActivity once.
 */
public interface ViewModelInjector {
    void injectIntro(IntroActivity introActivity);
}
