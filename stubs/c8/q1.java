// Stands in for a minified analytics query job (c8.q1): with no measurement service the
// answer is empty.
package c8;

public final class q1 implements Runnable {
    private final p0_2 result;

    public q1(g2_2 client, p0_2 result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.a(null);
    }
}
