/*
 * Service base whose onCreate registers the CLAP_COUNTER_CHANNEL and CLAP_NOTIFICATION_CHANNEL
 * notification channels.
 */
package clapdetector

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import com.fenvoto.clap.finder.flashlight.flashalert.R

/**
 * Base of the clap service: creates the two channels it posts on, the quiet one of the running
 * service and the alert one, before the service uses them.
 */
abstract class ClapServiceBase : Service() {

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Registering an existing id again is allowed. The platform keeps the user's channel
        // settings and only updates the name.
        manager.createNotificationChannel(
            NotificationChannel("CLAP_COUNTER_CHANNEL", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        // High importance lets posts on this channel show as heads-up alerts.
        manager.createNotificationChannel(
            NotificationChannel("CLAP_NOTIFICATION_CHANNEL", getString(R.string.alert), NotificationManager.IMPORTANCE_HIGH)
        )
    }
}
