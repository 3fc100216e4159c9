package app.di;

import app.settings.FindPhoneFragment;
import app.settings.FlashingFragment;
import app.settings.SettingsFragment2;
import app.settings.SettingsFragment;

/**
 * Each inject method sets only the preferenceHelper field, which is read from applicationModule at call
 * time.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {

  public final AppComponent applicationModule;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(AppComponent applicationModule,
      ActivityComponentImpl activityComponent) {
    this.applicationModule = applicationModule;
    this.activityComponent = activityComponent;

  }

  @Override
  public void inject(FindPhoneFragment findPhoneFragment) {
    findPhoneFragment.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void inject(FlashingFragment flashingFragment) {
    flashingFragment.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragment.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void inject(SettingsFragment2 settingsFragment2) {
    settingsFragment2.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  /**
   * Delegates to the activity component, so fragments get the same seven view-model names and a
   * new ViewModelComponentBuilder on each call.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
