package androidx.appcompat.widget;

import android.content.Intent;

import com.fenvoto.clap.finder.flashlight.flashalert.service.Callservice;
import com.fenvoto.clap.finder.flashlight.flashalert.service.NotificationService;

/**
 * The delayed step that NotificationService posts for a message notification: it ends the
 * message's flash by stopping Callservice.
 */
public final class h1_2 implements Runnable {
    public final NotificationService service;

    public h1_2(int step, NotificationService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.getAppContext().stopService(new Intent(service.getAppContext(), Callservice.class));
    }
}
