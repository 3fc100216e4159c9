/*
 * Contract with one method: the component gets the LanguageActivity whose injected members it must
 * set.
 */
package language;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity;

/**
 * The activity component is cast to this to inject LanguageActivity once.
 */
public interface LanguageInjector {
    void injectLanguage(LanguageActivity languageActivity);
}
