/*
 * Gives each screen a shared start-up: Hilt injection through a context-available listener,
 * view-binding inflation, immersive full-screen flags, the saved language and a fixed portrait
 * orientation. Subclasses supply inflateBinding and initViews, and onCreate calls both only after
 * super.onCreate has run inject(), so the lateinit preferenceHelper it reads must be set by
 * injection by then. Results from activityResultLauncher go to onPermissionsGranted only when
 * every requested permission was granted, and to onPermissionsDenied otherwise. onDestroy cancels
 * the coroutine job of the lazily made ActivityScope.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.prefs.PreferenceHelper
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.arlert.AlertActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.Notification1Activity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dd.LanguagePrefs

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * The activity's component from Hilt's runtime; the fragments' components are built from it.
     */
    val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Runs inside super.onCreate, so what the DI sets is there before onCreate reads it.
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Picks the injector interface by the concrete subclass and casts the component to it; a
     * subclass not listed in this when gets no injection, so its lateinit fields stay unassigned.
     */
    private fun inject() {
        val component = generatedComponent()
        when (this) {
            is AddSoundActivity -> (component as id.AddSoundInjector).injectAddSound(this)
            is AlertActivity -> (component as alert.AlertInjector).injectAlert(this)
            is ChooseSoundActivity -> (component as choosesound.ChooseSoundInjector).injectChooseSound(this)
            is MainActivity -> (component as home.MainInjector).injectMain(this)
            is Notification1Activity -> (component as notification.Notification1Injector).injectNotification1(this)
            is IntroActivity -> (component as intro.IntroInjector).injectIntro(this)
            is LanguageActivity -> (component as language.LanguageInjector).injectLanguage(this)
            is LanguageStartActivity -> (component as language.LanguageStartInjector).injectLanguageStart(this)
            is PermissionActivity -> (component as permission.PermissionInjector).injectPermission(this)
            is SplashActivity -> (component as splash.SplashInjector).injectSplash(this)
        }
    }

    /**
     * `by viewModels()` builds the app's view models through the DI's view-model map.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Created only on first access; onDestroy reads value, which creates the scope there if
     * nothing used it earlier.
     */
    val scopeLazy = lazy { ActivityScope() }
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: T

    abstract fun inflateBinding(inflater: LayoutInflater): T

    /**
     * Registered while the object is constructed, since the Activity Result API needs registration
     * before the activity is started. Example: {CAMERA=true, RECORD_AUDIO=false} goes to
     * onPermissionsDenied; an empty map goes to onPermissionsGranted, because all() on no values
     * is true.
     */
    val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            if (isGranted.values.all { it }) {
                onPermissionsGranted(isGranted)
            } else {
                onPermissionsDenied(isGranted)
            }
        }

    /**
     * Replaces the view's whole flag set with just these two, so flags set earlier on the same
     * view, such as the layout and fullscreen flags from onCreate when given the decor view, are
     * cleared.
     */
    open fun fullScreenImmersive(view: View) {
        view.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    open fun onPermissionsGranted(isGranted: Map<String, Boolean>) {}
    open fun onPermissionsDenied(isGranted: Map<String, Boolean>) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated; onResume sets the same four flags again each time the
        // activity returns to the foreground.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

        // binding has to be assigned before setContentView and before initViews, where subclasses
        // reach their views through it.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        // Uses the language stored under pref_current_language; onStart reads the same key on
        // every start and calls refresh with it.
        LanguagePrefs.apply(
            this,
            preferenceHelper.getString(
                "pref_current_language"
            )
        )
        initViews()
        // Requested at the end of every onCreate, after the subclass has set up its views.
        this@BaseActivity.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    abstract fun initViews()

    override fun onDestroy() {
        super.onDestroy()
        // Cancel every child job of the scope, then the scope's job itself
        val scope = scopeLazy.value
        for (child in scope.job.children) {
            child.cancel(null)
        }
        scope.job.cancel(null)
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onStart() {
        super.onStart()
        LanguagePrefs.refresh(
            this,
            preferenceHelper.getString(
                "pref_current_language"
            )
        )
    }

    /**
     * Marked final, so subclasses cannot override it; it only forwards to the superclass.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
