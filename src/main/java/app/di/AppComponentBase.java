package app.di;

/**
 * ActivityComponentImpl extends this, so each of its inject methods overrides one of these
 * interfaces.
 */
public abstract class AppComponentBase implements id.ClapDetectorListener, alert.ActivityInjector, choosesound.ClapDetectorListener, home.ListenerProvider, notification.ServiceInjector, intro.ViewModelInjector, language.LanguageInjector, language.LanguageEntryPoint, permission.ViewInjector, splash.ServiceEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
