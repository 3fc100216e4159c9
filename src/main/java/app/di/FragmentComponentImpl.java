package app.di;

import app.settings.FindPhoneFragment;
import app.settings.FlashingFragment;
import app.settings.SettingsFragment2;
import app.settings.SettingsFragment;

/**
 * Each inject method sets only the preferenceHelper field, which is read from appComponent at call
 * time.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {

  public final AppComponent appComponent;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(AppComponent appComponent,
      ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;

  }

  @Override
  public void inject(FindPhoneFragment findPhoneFragment) {
    findPhoneFragment.preferenceHelper = appComponent.getPreferenceHelperProvider().get();
  }

  @Override
  public void inject(FlashingFragment flashingFragment) {
    flashingFragment.preferenceHelper = appComponent.getPreferenceHelperProvider().get();
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragment.preferenceHelper = appComponent.getPreferenceHelperProvider().get();
  }

  @Override
  public void inject(SettingsFragment2 settingsFragment2) {
    settingsFragment2.preferenceHelper = appComponent.getPreferenceHelperProvider().get();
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
