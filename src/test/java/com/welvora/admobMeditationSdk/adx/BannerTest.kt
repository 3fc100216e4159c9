/*
 * Checks that a request through banner().requestBannerAd reaches the test listener only through
 * onAdFailedToLoad. It expects exactly one failure and none of the listener's other four
 * callbacks.
 */
package com.welvora.admobMeditationSdk.adx

import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun requestBannerAdReportsTheFailedLoadThroughItsListener() {
        val failures = mutableListOf<m6.m_2>()
        // Collects labels from the listener's other four callbacks; any entry here fails the test.
        val other = mutableListOf<String>()
        val adapterListener = w7.yt(object : w7.yt.Listener {
            override fun o() { other.add("closed") }
            override fun O() { other.add("loaded") }
            override fun n() { other.add("opened") }
            override fun d() { other.add("clicked") }
            override fun onAdFailedToLoad(error: m6.m_2) { failures.add(error) }
        })
        val adapter = CustomEventAdapter()

        banner().requestBannerAd(
            ApplicationProvider.getApplicationContext(), y6.e_2(adapter, adapterListener),
            "unit", m6.g_2(), object : x6.f {}, null
        )

        assertEquals(1, failures.size)
        assertEquals(emptyList<String>(), other)
        assertNull(adapter.a)
    }
}
