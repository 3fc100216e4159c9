package language;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity;

/**
 * The activity component is cast to this to inject LanguageStartActivity once.
 */
public interface LanguageEntryPoint {
    void injectLanguageStart(LanguageStartActivity languageStartActivity);
}
