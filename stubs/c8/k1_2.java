// Stands in for a minified analytics job (c8.k1_2): with no measurement service there is nothing
// to send, so it is dropped.
package c8;

public final class k1_2 implements Runnable {
    public k1_2(g2_2 client, String name) {
    }

    @Override
    public void run() {
    }
}
