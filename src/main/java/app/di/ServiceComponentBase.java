package app.di;

import app.settings.PermissionFragmentInjector;
import app.settings.SettingsFragmentInjector;

/**
 * FragmentComponentImpl extends this, and its inject methods override these interfaces.
 */
public abstract class ServiceComponentBase implements app.settings.FirstFragmentInjector, app.settings.MainFragmentInjector, SettingsFragmentInjector, PermissionFragmentInjector, le.a_2.b_2, oe.a_2 {
}
