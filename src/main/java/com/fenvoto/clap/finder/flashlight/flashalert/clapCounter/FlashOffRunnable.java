/*
 * Runnable that posts service.onFlashRunnable to the service's main handler after
 * toggleFlashInterval() milliseconds.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.clapCounter;

/**
 * The flash-off step of ClapCounterService's blinking torch: turns the torches off, then schedules
 * the on step after the flash interval.
 */
public final class FlashOffRunnable implements Runnable {
    public final ClapCounterService service;

    public FlashOffRunnable(int step, ClapCounterService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // The interval is read on every run, so a new value applies from the next step.
        service.getMainHandler().postDelayed(service.onFlashRunnable, service.toggleFlashInterval());
    }
}
