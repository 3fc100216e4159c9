// Stands in for a minified analytics job (c8.f1_2): with no measurement service there is nothing
// to send, so it is dropped.
package c8;

public final class f1_2 implements Runnable {
    public f1_2(g2_2 client, String name, String origin, android.os.Bundle params) {
    }

    @Override
    public void run() {
    }
}
