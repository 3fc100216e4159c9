/*
 * Runs on the handler NotificationService posts it to. It uses the service's application context
 * both to build the intent and to stop Callservice; stopping a service that is not running has no
 * effect.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.service;

import android.content.Intent;

/**
 * The delayed step that NotificationService posts for a message notification: it ends the
 * message's flash by stopping Callservice.
 */
public final class MessageFlashEndRunnable implements Runnable {
    public final NotificationService service;

    public MessageFlashEndRunnable(int step, NotificationService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.getAppContext().stopService(new Intent(service.getAppContext(), Callservice.class));
    }
}
