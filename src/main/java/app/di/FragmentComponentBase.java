/*
 * Bundles the four settings-fragment injector interfaces with the Hilt fragment component,
 * fragment entry point and generated-component marker that FragmentComponentImpl implements.
 */
package app.di;

import app.settings.SettingsFragment2Injector;
import app.settings.SettingsFragmentInjector;

public abstract class FragmentComponentBase implements app.settings.FindPhoneFragmentInjector, app.settings.FlashingFragmentInjector, SettingsFragmentInjector, SettingsFragment2Injector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
