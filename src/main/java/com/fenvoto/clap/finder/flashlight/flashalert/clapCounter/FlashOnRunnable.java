/*
 * Posts the service's offFlashRunnable on its main handler, delayed by toggleFlashInterval(),
 * which is read again on every run; that post is all run() does.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.clapCounter;

/**
 * The flash-on step of ClapCounterService's blinking torch: lights the torches, then schedules the
 * off step after the flash interval.
 */
public final class FlashOnRunnable implements Runnable {
    public final ClapCounterService service;

    public FlashOnRunnable(int step, ClapCounterService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.getMainHandler().postDelayed(service.offFlashRunnable, service.toggleFlashInterval());
    }
}
