package app.di;

import app.settings.FindPhoneFragment;
import app.settings.AppConstants;
import app.settings.SettingsFragment2;
import app.settings.SettingsFragment;

/**
 * Each inject method sets only the preferenceHelper field, which is read from applicationModule at call
 * time.
 */
public final class FragmentComponentImpl extends ServiceComponentBase {

  public final AppComponent applicationModule;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(AppComponent applicationModule,
      ActivityComponentImpl activityComponent) {
    this.applicationModule = applicationModule;
    this.activityComponent = activityComponent;

  }

  @Override
  public void inject(FindPhoneFragment firstFragment) {
    firstFragment.preferenceHelper = applicationModule.getRepository().get();
  }

  @Override
  public void inject(AppConstants mainFragment) {
    mainFragment.preferenceHelper = applicationModule.getRepository().get();
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragment.preferenceHelper = applicationModule.getRepository().get();
  }

  @Override
  public void inject(SettingsFragment2 permissionFragment) {
    permissionFragment.preferenceHelper = applicationModule.getRepository().get();
  }

  /**
   * Delegates to the activity component, so fragments get the same seven view-model names and a
   * new ViewModelFactory on each call.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
