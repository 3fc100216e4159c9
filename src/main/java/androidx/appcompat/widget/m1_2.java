package androidx.appcompat.widget;

import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService;

/**
 * The alarm timeout of ClapCounterService: when the alarm has run its time, it stops.
 */
public final class m1_2 implements Runnable {
    public final ClapCounterService service;

    public m1_2(int step, ClapCounterService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.stopAlarm();
    }
}
