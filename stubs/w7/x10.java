// Stands in for AdMob's minified executors (w7.x10); b runs jobs in the background.
package w7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class x10 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
