/*
 * Settings tab fragment whose only wiring is the spinner. SpinnerSelectionListener receives the
 * fragment and reacts to each selection.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SpinnerListsBinding

/**
 * The Settings tab: a spinner showing one of three flash option panels, then the settings entries.
 */
class SettingsFragment : BaseHiltSettingsFragment<SpinnerListsBinding>() {

    companion object {
        /**
         * Static, so Java code holding only the fragment can reach its binding.
         */
        @JvmStatic
        fun binding(fragment: SettingsFragment): SpinnerListsBinding = fragment.binding
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SpinnerListsBinding =
        SpinnerListsBinding.inflate(inflater, container, false)

    override fun setupViews() {

    }

    override fun setupListeners() {
        // A Spinner reports its initial selection once laid out, so the listener also runs without
        // user input.
        binding.spinner.onItemSelectedListener = SpinnerSelectionListener(this)
    }
}
