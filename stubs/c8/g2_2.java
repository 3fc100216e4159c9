// Stands in for the minified analytics client (c8.g2_2). There is no measurement service here:
// a posted job runs at once on the caller's thread, and the queries find nothing.
package c8;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class g2_2 {
    private long lastEventId;

    public void b(Runnable job) {
        job.run();
    }

    public synchronized long d() {
        return ++lastEventId;
    }

    public int c(String origin) {
        return 0;
    }

    public List f(String name, String origin) {
        return Collections.emptyList();
    }

    public Map g(String name, String origin, boolean includeInternal) {
        return Collections.emptyMap();
    }
}
