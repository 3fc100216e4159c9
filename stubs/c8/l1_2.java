// Stands in for a minified analytics job (c8.l1_2): with no measurement service there is nothing
// to send, so it is dropped.
package c8;

public final class l1_2 implements Runnable {
    public l1_2(g2_2 client, String name) {
    }

    @Override
    public void run() {
    }
}
