// Stands in for a minified analytics job (c8.e1_2): with no measurement service there is nothing
// to send, so it is dropped.
package c8;

public final class e1_2 implements Runnable {
    public e1_2(g2_2 client, android.os.Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
