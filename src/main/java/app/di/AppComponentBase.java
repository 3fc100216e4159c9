package app.di;

/**
 * ActivityComponentImpl extends this, so each of its inject methods overrides one of these
 * interfaces.
 */
public abstract class AppComponentBase implements id.ClapDetectorListener, alert.ActivityInjector, choosesound.ClapDetectorListener, home.ListenerProvider, notification.ServiceInjector, intro.ViewModelInjector, language.LanguageInjector, language.LanguageEntryPoint, permission.ViewInjector, splash.ServiceEntryPoint, le.a_2.a_3, dagger.hilt.android.internal.managers.f.a_2, oe.a_2 {
}
