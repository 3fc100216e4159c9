/*
 * The single method gives the component the LanguageStartActivity whose lateinit members, such as
 * its adapter, it sets.
 */
package language;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity;

/**
 * The activity component is cast to this to inject LanguageStartActivity once.
 */
public interface LanguageStartInjector {
    void injectLanguageStart(LanguageStartActivity languageStartActivity);
}
