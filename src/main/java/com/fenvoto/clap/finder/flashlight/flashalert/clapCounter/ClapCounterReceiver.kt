/*
 * Forwards the broadcast's CLAP_COUNTER_ACTION value to ClapCounterService through a startService
 * intent.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.clapCounter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the Stop action of the service's notification and hands its CLAP_COUNTER_ACTION on to
 * ClapCounterService.
 */
class ClapCounterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reaches the service as 0, the getIntExtra default.
        context.startService(
            Intent(context, ClapCounterService::class.java)
                .putExtra("CLAP_COUNTER_ACTION", intent.getIntExtra("CLAP_COUNTER_ACTION", 0))
        )
    }
}
