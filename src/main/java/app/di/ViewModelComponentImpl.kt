/*
 * Supplies Hilt with the ViewModels it can build: viewModelFactories pairs seven class names with
 * seven providers, and getHiltViewModelMap turns each name into its Class. A provider's get()
 * picks the ViewModel by its index and builds it with a fresh SoundRepository, a new
 * AppPreferences or a PreferenceHelper from the app component. The providers hold this component
 * but use it only in get(), after construction is done. For example, asking for TestViewModel
 * resolves its name to the class, finds testFactory with index 6, and get() returns a new
 * TestViewModel().
 */
package app.di

import androidx.lifecycle.ViewModel
import app.common.AppPreferences
import app.repository.SoundRepository
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.ViewModel.TestViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.NotificationViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone.MainlViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashlViewModel
import java.util.Collections
import javax.inject.Provider

/**
 * Maps ViewModel class names to providers that build each ViewModel.
 */
class ViewModelComponentImpl constructor(
    val component: AppComponent,
    activityRetainedComponent : ActivityRetainedComponentImpl
) : ViewModelComponentBase() {

    /**
     * Each key is the fully qualified name of the class its provider builds; renaming or moving a
     * ViewModel needs the key changed too. A fresh read-only map is built on every call.
     */
    fun viewModelFactories(): Map<String, Provider<ViewModel>> = Collections.unmodifiableMap(mapOf(
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundViewModel" to addSoundFactory,
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundViewModel" to chooseSoundFactory,
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageViewModel" to languageFactory,
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone.MainlViewModel" to findPhoneFactory,
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.NotificationViewModel" to notificationFactory,
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashlViewModel" to splashFactory,
        "com.fenvoto.clap.finder.flashlight.flashalert.ui.home.ViewModel.TestViewModel" to testFactory
    ))

    /**
     * The seven providers are made in index order 0 to 6, and each index selects one branch of
     * get(), so adding a ViewModel needs a new index, a new branch and a new map entry.
     */
    val addSoundFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 0)

    val chooseSoundFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 1)

    val languageFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 2)

    val findPhoneFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 3)

    val notificationFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 4)

    val splashFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 5)

    /**
     * testFactory is index 6, the last branch; any higher index reaches the else branch and throws
     * AssertionError carrying that index.
     */
    val testFactory : Provider<ViewModel> =
        ViewModelProvider(component = component, ownerModule = this, index = 6)

    /**
     * Not wrapped in DoubleCheck, so every get() returns a new ViewModel; the index must match the
     * branch of the when below.
     */
    class ViewModelProvider(
        private val component: AppComponent,
        private val ownerModule: ViewModelComponentImpl,
        private val index: Int
    ) : Provider<ViewModel> {
        override fun get(): ViewModel {
            return when (index) {
                // A new AppPreferences is made for each AddSoundViewModel; they all open the same
                // preferences file.
                0 -> {
                    val context = component.applicationContextModule.context
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    AddSoundViewModel(
                        preferences = AppPreferences(context = context),
                        repository = ownerModule.provideSoundRepository(ownerModule)
                    )
                }
                // PreferenceHelper comes from the shared singleton, not a new instance.
                1 -> ChooseSoundViewModel( soundRepository = ownerModule.provideSoundRepository(ownerModule), preferenceHelper = component.preferenceHelperProvider.get())
                // Each branch asks provideSoundRepository afresh, so two ViewModels never share a
                // SoundRepository object.
                2 -> LanguageViewModel( repo = ownerModule.provideSoundRepository(ownerModule))
                3 -> MainlViewModel( repo = ownerModule.provideSoundRepository(ownerModule))
                // NotificationViewModel takes both a fresh repository and a PreferenceHelper, like
                // index 1.
                4 -> NotificationViewModel( repository = ownerModule.provideSoundRepository(ownerModule) , preferenceHelper = component.preferenceHelperProvider.get())
                // SplashlViewModel needs no repository, only the PreferenceHelper.
                5 -> SplashlViewModel( preferenceHelper = component.preferenceHelperProvider.get())
                6 -> TestViewModel()
                else -> throw AssertionError( index )
            }
        }
    }
    /**
     * Returns a new repository on each call, but all of them wrap the single shared database.
     */
    fun provideSoundRepository(module: ViewModelComponentImpl): SoundRepository =
        SoundRepository( module.component.database.get() )

    /**
     * Hilt's runtime keys the map by class; the names above are the classes' names.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        viewModelFactories().mapKeys { Class.forName(it.key) }

    /**
     * No assisted ViewModels exist here, so the assisted map is always empty.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        // Maps every name to true; Class.forName throws ClassNotFoundException for a name with no
        // class, a Set cannot repeat a key, and JvmStatic lets Java call this as
        // ViewModelComponentImpl.classKeys without the Companion.
        @JvmStatic
        fun classKeys(names: Set<String>): Map<Class<*>, Boolean> = names.associate { Class.forName(it) to true }
    }

}
