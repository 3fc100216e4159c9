package app.di;

import app.settings.PermissionFragmentInjector;
import app.settings.SettingsFragmentInjector;

/**
 * FragmentComponentImpl extends this, and its inject methods override these interfaces.
 */
public abstract class ServiceComponentBase implements app.settings.FirstFragmentInjector, app.settings.MainFragmentInjector, SettingsFragmentInjector, PermissionFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
