// Stands in for Firebase Messaging's minified topics subscriber (fc.h0_2): h holds the pending
// topic operations (a gives the next, or null), g tells whether a sync is scheduled, f schedules one.
package fc;

import java.util.ArrayDeque;

public class h0_2 {
    public final Store h = new Store();
    public boolean g;

    public synchronized void f(long delaySeconds) {
        g = true;
    }

    public static final class Store {
        public final ArrayDeque<String> pending = new ArrayDeque<>();

        public synchronized String a() {
            return pending.peek();
        }
    }
}
