package app.di;

import fragments.FirstFragment;
import fragments.MainFragment;
import fragments.PermissionFragment;
import app.settings.SettingsFragment;

/**
 * Each inject method sets only the repository field, which is read from applicationModule at call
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
  public void injectFirstFragment(FirstFragment firstFragment) {
    firstFragment.repository = applicationModule.repositoryProvider.get();
  }

  @Override
  public void injectMainFragment(MainFragment mainFragment) {
    mainFragment.repository = applicationModule.repositoryProvider.get();
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragment.repository = applicationModule.repositoryProvider.get();
  }

  @Override
  public void inject(PermissionFragment permissionFragment) {
    permissionFragment.repository = applicationModule.repositoryProvider.get();
  }

  /**
   * Delegates to the activity component, so fragments get the same seven view-model names and a
   * new ViewModelFactory on each call.
   */
  @Override
  public le.a_2.c_2 a() {
    return activityComponent.a();
  }
}
