/*
 * Handles a flip of the notification switch on FlashingFragment: without notification access it
 * sends the user to the system notification listener settings and turns the switch back off,
 * otherwise it opens Notification1Activity.
 */
package app.settings;

import android.content.Intent;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity;
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.Notification1Activity;
import com.nlbn.ads.util.AppOpenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationToggleAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final FlashingFragment fragment;

    public NotificationToggleAction(FlashingFragment fragment) {
        // Arity 1 matches Function1; invoke never reads its argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        if (!fragment.hasNotificationAccess()) {
            AppOpenManager.g().c(MainActivity.class);
            // Started from the host activity, so the result with request code 24 reaches the
            // activity's onActivityResult, not the fragment's.
            fragment.requireActivity().startActivityForResult(
                    new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 24);
            // Access is still missing at this point, so the switch is set back to off.
            FlashingFragment.binding(fragment).notificationSwitch.setChecked(false);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), Notification1Activity.class));
        }
        return Unit.INSTANCE;
    }
}
