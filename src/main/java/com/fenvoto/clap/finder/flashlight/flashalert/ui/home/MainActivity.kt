/*
 * Hosts a home screen whose bottom navigation swaps one of three fragments into a single
 * container, with a banner ad strip and a back-key flow that offers exit or rating dialogs.
 * onCreate picks a collapsible or an inline banner by a preference flag and shows a shimmer
 * placeholder sized to the ad, or hides the strip when offline. onStart empties MainlViewModel's
 * shared sound lists and reloads them off the main thread. onResume and onStop store the device
 * lock state. A lazily built toast appears whenever the application's fingerprint-lock LiveData
 * emits.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.home

import id.ActionClickListener
import ads.AdManager
import ads.BannerAdListener
import ads.CollapsibleAdListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.ui.listeners.DismissDialogListener
import app.ui.listeners.ExitAppClickListener
import app.ui.listeners.ExitAppDialogListener
import app.ui.listeners.MultiClickListener
import app.ui.listeners.RatingChangeListener
import app.ui.listeners.RatingSubmitListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import app.binding.MainNavBinding as ActivityMainBinding
import app.binding.DialogExitAppBinding
import com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone.MainlViewModel
import app.settings.FindPhoneFragment
import app.settings.FlashingFragment
import app.settings.SettingsFragment
import initializer.AdInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loader.LoadingContext
import toast.CustomToast
import toast.ToastTouchListener
import app.common.ConnectivityChecker
import app.common.RatingPrefs
import app.common.isDeviceLocked

@SuppressLint("Range")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val mainViewModel: MainlViewModel by viewModels()
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Built on first access only, either when the lock observer fires or when defNotification is
     * read; the toast view is inflated against parentView without being attached, and its touch
     * listener receives the toast itself.
     */
    private val customToast by lazy {
        CustomToast(this).apply {
            toastView = LayoutInflater.from(parentView.context)
                .inflate(R.layout.layout_toast, parentView, false)
                .also { it.setOnTouchListener(ToastTouchListener(this)) }
            duration = 15000
            clickAction = ActionClickListener(1, this@MainActivity)
        }
    }

    val defNotification get() = customToast

    override fun initViews() {
        binding.bottomNavigation.background = null
        // Disables the menu item at index 2 so it can never be selected; getItem throws if the
        // menu holds fewer than three items.
        binding.bottomNavigation.menu.getItem(2).isEnabled = false
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityMainBinding.inflate(layoutInflater)

    /**
     * Builds a fresh dialog on each call; the transparent window background lets only the inflated
     * layout draw, OK hands the dialog to ExitAppDialogListener, and Cancel only dismisses it.
     */
    private fun showExitDialog() {

        val dialogLayoutBinding = DialogExitAppBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.setContentView(dialogLayoutBinding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)

        dialogLayoutBinding.txtOk.setOnClickListener(ExitAppDialogListener(this, dialog))

        dialogLayoutBinding.txtCancel.setOnClickListener(DismissDialogListener(dialog))

    }

    /**
     * Does not call super, so the back key never finishes the activity directly; leaving happens
     * only through the dialogs' listeners. Users already marked as rated always get the plain exit
     * dialog.
     */
    override fun onBackPressed() {
        val isRated: Boolean = RatingPrefs.isRated(this)
        if (isRated) {
            showExitDialog()
        } else {

            // Falls back to 1 when no count is stored, so a first back press offers the rating
            // dialog; nothing here changes the count, and for example a stored 2 shows the exit
            // dialog while a stored 3 shows the rating dialog.
            val count = this.getSharedPreferences("com.fenvoto.clap.finder.flashlight.flashalert", Context.MODE_PRIVATE).getInt("counts",1)

            // The rating dialog is offered only on these counts; otherwise the plain exit dialog is shown
            if (count == 1 || count == 3 || count == 5 || count == 7){
                val dialog = Dialog(this)
                // Inflated with no parent, so the root's layout params are dropped and the width
                // set below applies instead.
                val view: View =  LayoutInflater.from(this).inflate(
                    R.layout.dialog_rating_app, null)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(view)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCanceledOnTouchOutside(false)
                val displayMetrics = resources.displayMetrics
                // Ninety percent of the screen width, for example 1080 px becomes 972 px.
                val width = (displayMetrics.widthPixels * 0.90).toInt()
                dialog.window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)

                val btnNotNow = view.findViewById<TextView>(R.id.btnNotNow)
                val btnRateUs = view.findViewById<TextView>(R.id.btnRateUs)
                val imgIcon = view.findViewById<ImageView>(R.id.imgIcon)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                val tvContent = view.findViewById<TextView>(R.id.tvContent)
                val rtb = view.findViewById<RatingBar>(R.id.rtb)
                // The cast throws if the rating bar's progress drawable is not a LayerDrawable;
                // layer 1 is tinted white and the bar starts at the full five stars.
                val stars = rtb.progressDrawable as LayerDrawable
                stars.getDrawable(1).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                rtb.setRating(5F)
                btnRateUs.text = this.getString(R.string.rate)
                btnNotNow.text = this.getString(R.string.exit)

                rtb.setOnRatingBarChangeListener(RatingChangeListener(view, imgIcon, tvTitle, this, tvContent, 0))

                btnNotNow.setOnClickListener(ExitAppClickListener(this, dialog))

                btnRateUs.setOnClickListener(RatingSubmitListener(rtb, this, dialog, 0))
                dialog.show()
            }else{
                showExitDialog()
            }


        }

    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        // The ad strip is set up only when a connection exists; otherwise linearLayout is hidden
        // and no request is made.
        if (ConnectivityChecker.isConnected(this)) {
            // Comparing with true treats a missing or null flag as false, which selects the inline
            // banner branch.
            if (preferenceHelper["ADS_BANNER_COLLAPSE"] == true) {
                val mAdManager = AdManager.getInstance()
                val bannerId = getString(R.string.banner_collapse)
                val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
                val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
                // When AdManager refuses ads, both the container and its placeholder are removed
                // from layout.
                if (!mAdManager.canShowAds()) {
                    bannerContainer.visibility = View.GONE
                    shimmerContainer.visibility = View.GONE
                } else {
                    AdInitializer.getInstance()
                    // The shimmer runs as a placeholder until the ad listener handles the load; if
                    // a step below throws, only the stack trace is printed and nothing here stops
                    // the shimmer.
                    shimmerContainer.visibility = View.VISIBLE
                    shimmerContainer.startShimmer()
                    try {
                        val adView = AdView(this)
                        adView.adUnitId = bannerId
                        bannerContainer.addView(adView)
                        val adSize = AdManager.getAdSize(this, false, "")
                        // The placeholder takes the banner's height in pixels
                        shimmerContainer.layoutParams.height =
                            (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        adView.setAdSize(adSize)
                        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        val extras = Bundle()
                        // AdMob's collapsible banner extra, asking for a banner that expands and
                        // collapses anchored to the bottom.
                        extras.putString("collapsible", "bottom")
                        val adRequest = AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()
                        adView.loadAd(adRequest)
                        adView.adListener = CollapsibleAdListener(mAdManager, shimmerContainer, bannerContainer, adView, bannerId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val mAdManager = AdManager.getInstance()
                val bannerId = getString(R.string.banner_home)
                val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
                val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
                if (!mAdManager.canShowAds()) {
                    bannerContainer.visibility = View.GONE
                    shimmerContainer.visibility = View.GONE
                } else {
                    AdInitializer.getInstance()
                    shimmerContainer.visibility = View.VISIBLE
                    shimmerContainer.startShimmer()
                    try {
                        val adView = AdView(this)
                        adView.adUnitId = bannerId
                        bannerContainer.addView(adView)
                        // Same flow as the collapsible branch, but with the home banner unit, a
                        // size requested with the BANNER_INLINE_LARGE_STYLE key and a plain
                        // request with no extras.
                        val adSize = AdManager.getAdSize(this, false, "BANNER_INLINE_LARGE_STYLE")
                        // Converts dp to pixels with rounding: a 50 dp banner at density 2.75
                        // gives 50 × 2.75 + 0.5 = 138 px.
                        shimmerContainer.layoutParams.height =
                            (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        adView.setAdSize(adSize)
                        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        adView.adListener = BannerAdListener(mAdManager, shimmerContainer, bannerContainer, adView, bannerId)
                        adView.loadAd(AdRequest.Builder().build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        } else {
            binding.linearLayout.isVisible = false
        }

        // On recreation the restored fragment stays, matching the restored bottom tab.
        val fragment = FindPhoneFragment()
        val fragmentManager = supportFragmentManager
        if (savedInstanceState == null) fragmentManager.commit {
            replace(R.id.frame_layout, fragment)
        }

        binding.apply {

            // Each tab builds a new fragment and replaces the container without adding to the back
            // stack, so back presses reach onBackPressed instead of earlier tabs; with no reselect
            // listener set, tapping the current tab also recreates its fragment.
            bottomNavigation.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navFindPhone -> {
                        val fragment = FindPhoneFragment()
                        supportFragmentManager.commit {
                            replace(R.id.frame_layout, fragment)
                        }
                        true
                    }
                    R.id.navFlashing -> {
                        val fragment = FlashingFragment()
                        supportFragmentManager.commit {
                            replace(R.id.frame_layout, fragment)
                        }
                        true
                    }

                    R.id.navSettings -> {
                        val fragment = SettingsFragment()
                        supportFragmentManager.commit {
                            replace(R.id.frame_layout, fragment)
                        }
                        true
                    }

                    else -> {
                        false
                    }
                }

            }

            floatingButton.setOnClickListener(MultiClickListener(0, this@MainActivity))
        }



        // Any emission shows the toast regardless of its value, and LiveData delivers an
        // already-held value once the activity starts, so the toast can appear without a fresh
        // change.
        Application.isfingerprintLocked.observe(this) {
            customToast.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // IS_LOCK is written on both resume and stop, so the stored flag matches the device lock
        // state at each of these transitions.
        preferenceHelper["IS_LOCK"] = isDeviceLocked(this)
    }

    override fun onStart() {
        super.onStart()

        // The shared lists are emptied on the main thread before reloading, so each onStart
        // refills them instead of appending to the previous contents.
        MainlViewModel.allSounds.clear()
        MainlViewModel.favoriteSounds.clear()
        val viewModel = mainViewModel
        // Loading runs in the ViewModel's scope on the IO dispatcher with LoadingContext added to
        // the context; the ViewModel outlives rotation, so a load started here continues after
        // recreation.
        viewModel.viewModelScope.launch(Dispatchers.IO + LoadingContext()) {
            viewModel.loadSounds()
        }
    }

    override fun onStop() {
        preferenceHelper["IS_LOCK"] = isDeviceLocked(this)
        super.onStop()
    }
}
