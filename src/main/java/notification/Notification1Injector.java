/*
 * Contract with a single method: the component receives the Notification1Activity whose injected
 * members it sets.
 */
package notification;

import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.Notification1Activity;

/**
 * The activity component is cast to this to inject Notification1Activity once.
 */
public interface Notification1Injector {
    void injectNotification1(Notification1Activity notification1);
}
