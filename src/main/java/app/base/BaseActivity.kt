package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import dd.LanguagePrefs
import ed.PreferenceHelper
import g.d_2
import xh.i1

abstract class BaseActivity<T : ViewBinding> : d_2() {

    /**
     * Because this is lazy, onDestroy creates the scope if nothing used it, only to cancel it.
     */
    val scopeLazy = lazy { ActivityScope() }
    /**
     * This must be assigned before onCreate and onStart run, or both throw
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: T

    abstract fun inflateBinding(inflater: LayoutInflater): T

    /**
     * The launcher is registered at construction because registerForActivityResult must be called
     * before the activity reaches STARTED.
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

    open fun fullScreenImmersive(view: View) {
        view.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    open fun onPermissionsGranted(isGranted: Map<String, Boolean>) {}
    open fun onPermissionsDenied(isGranted: Map<String, Boolean>) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

        // binding is set and the language applied before initViews, so subclasses can use both
        // there.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        LanguagePrefs.apply(
            this,
            preferenceHelper.getString(
                "pref_current_language"
            )
        )
        initViews()
        this@BaseActivity.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    abstract fun initViews()

    override fun onDestroy() {
        super.onDestroy()
        // Cancel every child job of the scope, then the scope's job itself
        val scope = scopeLazy.value
        // Children are cancelled before the parent job.
        for (child in scope.job.w()) {
            (child as i1).S(null)
        }
        scope.job.S(null)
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
     * final stops subclasses from overriding focus handling.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
