/*
 * Gathers the ten activity injector interfaces and the Hilt activity component and entry-point
 * interfaces into one abstract type for ActivityComponentImpl to extend.
 */
package app.di;

public abstract class ActivityComponentBase implements id.AddSoundInjector, alert.AlertInjector, choosesound.ChooseSoundInjector, home.MainInjector, notification.Notification1Injector, intro.IntroInjector, language.LanguageInjector, language.LanguageStartInjector, permission.PermissionInjector, splash.SplashInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
