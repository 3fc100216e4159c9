/*
 * Keeps the icon and the ongoing and auto-cancel bits on its own Notification, and copies them
 * into the builder when build runs.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose small icon and ongoing/auto-cancel flags are set on
 * notification and setFlag; build() hands them to the builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {

    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Sets or clears only the bits in mask: with flags 0, setFlag(FLAG_ONGOING_EVENT, true) and
     * then build() make an ongoing notification.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        // notification.icon is 0 unless a caller set it.
        setSmallIcon(notification.icon);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return super.build();
    }
}
