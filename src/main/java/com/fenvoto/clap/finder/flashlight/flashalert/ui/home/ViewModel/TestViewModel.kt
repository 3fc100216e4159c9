/*
 * Holds two observable boolean flags, enabled and loading, and both start as false.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TestViewModel : ViewModel() {

    val enabledState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)

}
