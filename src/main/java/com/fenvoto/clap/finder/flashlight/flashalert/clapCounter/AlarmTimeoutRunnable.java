/*
 * Runnable that ends the service's alarm when it runs.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.clapCounter;

/**
 * The alarm timeout of ClapCounterService: when the alarm has run its time, it stops.
 */
public final class AlarmTimeoutRunnable implements Runnable {
    public final ClapCounterService service;

    public AlarmTimeoutRunnable(int step, ClapCounterService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // It only delegates, so the service decides what stopping an already stopped alarm does.
        service.stopAlarm();
    }
}
