/*
 * Activity-level Hilt component that fills the injected fields of ten activities and creates
 * fragment-component builders and the view-model factory. It keeps the application and
 * activity-retained components it was built with and passes both to each ViewModelComponentBuilder
 * and FragmentComponentBuilder it makes, adding itself for fragments. The LanguageAdapter provider
 * is wired once in the constructor, so repeated gets within one component return the same adapter.
 */
package app.di;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.arlert.AlertActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.Notification1Activity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.language.ui.LanguageAdapter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Each inject method reads applicationModule.preferenceHelperProvider at call time rather than
 * caching a PreferenceHelper here.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {

  /**
   * The application component; every inject method takes its PreferenceHelper from this, and it is
   * also passed on to the builders.
   */
  public final AppComponent applicationModule;

  /**
   * Read only to pass on to the view-model and fragment builders.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Set by initialize during construction, so it is non-null before any inject method runs.
   */
  public javax.inject.Provider<LanguageAdapter> languageAdapterProvider;

  public ActivityComponentImpl(AppComponent applicationModule,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationModule = applicationModule;
    this.activityRetainedComponent = activityRetainedComponent;

    // Must run before injectLanguageStart can be called, or languageAdapterProvider would still be
    // null.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // LanguageAdapterProvider creates a new LanguageAdapter on each get(). The DoubleCheck
    // provider is what injectLanguageStart reads.
    this.languageAdapterProvider = dagger.internal.DoubleCheck.provider(new LanguageAdapterProvider<>());
  }

  @Override
  public void injectChooseSound(ChooseSoundActivity chooseSoundActivity) {
    // Whether activities share one PreferenceHelper depends on the application provider's get, not
    // on anything cached here.
    chooseSoundActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectAddSound(AddSoundActivity addSoundActivity) {
    addSoundActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectAlert(AlertActivity alertActivity) {
    alertActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectNotification1(Notification1Activity notification1) {
    notification1.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectLanguage(LanguageActivity languageActivity) {
    languageActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectLanguageStart(LanguageStartActivity languageStartActivity) {
    languageStartActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
    // Only LanguageStartActivity also receives a LanguageAdapter, which comes through
    // languageAdapterProvider.
    languageStartActivity.languageStartAdapter = languageAdapterProvider.get();
  }

  @Override
  public void injectMain(MainActivity mainActivity) {
    mainActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectSplash(SplashActivity splashActivity) {
    splashActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectIntro(IntroActivity introActivity) {
    introActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  @Override
  public void injectPermission(PermissionActivity permissionActivity) {
    permissionActivity.preferenceHelper = applicationModule.getPreferenceHelperProvider().get();
  }

  /**
   * Builds the name set and a fresh ViewModelComponentBuilder on every call, with nothing cached.
   * FragmentComponentImpl.getHiltInternalFactoryFactory() gets a new pair each time too.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The initial capacity of 7 equals the number of names added below, so the list never needs to
    // grow.
    List<String> list = new ArrayList<>(7);
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundViewModel");
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundViewModel");
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageViewModel");
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone.MainlViewModel");
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.NotificationViewModel");
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashlViewModel");
    list.add("com.fenvoto.clap.finder.flashlight.flashalert.ui.home.ViewModel.TestViewModel");
    // With seven names the third branch runs, giving an unmodifiable HashSet copy in which any
    // duplicate strings collapse; the empty and single-element branches apply only to shorter
    // lists.
    Set<String> set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    // Built from the two stored components, a different builder object for each factory returned.
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(applicationModule, activityRetainedComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.classKeys(set), viewModelComponentBuilder);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes this component along with the two it holds, creating a new builder on each call.
    return new FragmentComponentBuilder(applicationModule, activityRetainedComponent, this);
  }

  /**
   * Correct only when T is LanguageAdapter, the type initialize uses, because get casts a new
   * LanguageAdapter to T.
   */
  public static final class LanguageAdapterProvider<T> implements javax.inject.Provider<T> {
    @Override
    public T get() {
      return (T) new LanguageAdapter();
    }
  }
}
