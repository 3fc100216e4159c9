/*
 * Shows an alert screen that can appear over the lock screen and wake the display. The screen
 * closes in one of two ways: a tap on the image, or a timer on the main thread that fires after
 * 15100 ms. The tap sends an action extra of 2 to ClapCounterService and cancels notification 2.
 * Both paths then leave through goToMainOrFinish. onDestroy clears the pending timer.
 * inflateBinding checks that five child views exist before it builds the binding.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.arlert

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import app.base.turnScreenOn
import app.binding.ImageBinding
import com.airbnb.lottie.LottieAnimationView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import app.common.isDeviceLocked
import app.common.setSingleClickListener
import lockscreen.LockScreenHelper
import androidx.viewbinding.ViewBindings as ViewFinder

class AlertActivity : BaseActivity<ImageBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The handler runs its posts on the UI thread. initViews schedules the timeout on it, and
     * onDestroy clears it.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    override fun initViews() {
        // The extra under "CLAP_COUNTER_ACTION" carries 2. Its meaning is decided inside
        // ClapCounterService, which is started as a foreground service.
        binding.imageView.setSingleClickListener {
            val serviceIntent = Intent(this, ClapCounterService::class.java)
            serviceIntent.putExtra(
                "CLAP_COUNTER_ACTION",
                2
            )
            startForegroundService(serviceIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // This removes the posted notification whose id is 2.
            notificationManager.cancel(2)
            goToMainOrFinish()

        };
        // Leave the alert screen automatically after the timeout
        timeoutHandler.postDelayed({
            goToMainOrFinish()
        }, 15100L)

    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        Log.d("AAA", "onCreate:AlertActivity")

        // API 27 and later use LockScreenHelper and turnScreenOn. Older versions set the same
        // behaviour through deprecated window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

            LockScreenHelper.showOverLockScreen(this)
            turnScreenOn(this)
        } else {

            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
    }
    /**
     * Both the tap and the timeout call this. On a locked device it opens MainActivity and
     * finishAffinity closes this task's activities. Otherwise only this activity finishes.
     */
    fun goToMainOrFinish(){

        if(isDeviceLocked(this)){

            startActivity(Intent( this, MainActivity::class.java))
            finishAffinity()
            return
        }
        finish()
    }

    override fun onDestroy() {

        super.onDestroy()
        // Passing null removes every pending post on this handler, including the timeout. This
        // keeps goToMainOrFinish from running after the activity is gone.
        timeoutHandler.removeCallbacksAndMessages(null)

        Log.d("AAA", "onDestroy:AlertActivity")

    }

    override fun onPause() {
        super.onPause()
        Log.d("AAA", "onPause:AlertActivity")
    }


    override fun onRestart() {
        super.onRestart()
        Log.d("AAA", "onRestart:AlertActivity")
    }


    override fun onResume() {
        super.onResume()
        Log.d("AAA", "onResume:AlertActivity")

    }


    override fun onStart() {

        super.onStart()
        Log.d("AAA", "onStart:AlertActivity")

    }

    override fun onStop() {

        super.onStop()
        Log.d("AAA", "onStop:AlertActivity")

    }

    final override fun inflateBinding(inflater: LayoutInflater): ImageBinding {
        val view = inflater.inflate(R.layout.activity_alert, null, false)
        // Every required child view must be present; otherwise report the first missing id
        var missingId = R.id.animationView
        // Each check sets missingId before testing the view. For example, if imgIcon exists but
        // imv_bell does not, the exception names imv_bell.
        if (ViewFinder.findChildViewById<LottieAnimationView>(view, R.id.animationView) != null) {
            missingId = R.id.imgIcon
            if (ViewFinder.findChildViewById<ImageView>(view, R.id.imgIcon) != null) {
                missingId = R.id.imv_bell
                if (ViewFinder.findChildViewById<ImageView>(view, R.id.imv_bell) != null) {
                    missingId = R.id.imv_on_off
                    val imvOnOff = ViewFinder.findChildViewById<ImageView>(view, R.id.imv_on_off)
                    if (imvOnOff != null) {
                        missingId = R.id.tv_title
                        if (ViewFinder.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                            // Only imv_on_off is kept in the binding. The cast fails if the layout
                            // root is not a ConstraintLayout.
                            return ImageBinding(view as ConstraintLayout, imvOnOff)
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
