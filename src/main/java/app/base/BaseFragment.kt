/*
 * Shared base for the app's fragments: onCreateView inflates the subclass's binding and applies
 * the saved language to the host context, then onViewCreated calls setupListeners before
 * setupViews. preferenceHelper is lateinit and read in onCreateView, so it must be assigned before
 * the view is created, or that read throws.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dd.LanguagePrefs
import app.prefs.PreferenceHelper

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    lateinit var binding: T
    lateinit var preferenceHelper: PreferenceHelper


    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun setupViews()

    abstract fun setupListeners()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        LanguagePrefs.apply(
            requireContext(),
            preferenceHelper.getString(
                "pref_current_language"
            )
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        setupListeners()
        setupViews()
    }

}
