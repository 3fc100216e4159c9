package androidx.appcompat.widget;

import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService;

/**
 * The flash-on step of ClapCounterService's blinking torch: lights the torches, then schedules the
 * off step after the flash interval.
 */
public final class n1_2 implements Runnable {
    public final ClapCounterService service;

    public n1_2(int step, ClapCounterService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.getMainHandler().postDelayed(service.offFlashRunnable, service.toggleFlashInterval());
    }
}
