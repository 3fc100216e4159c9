// Stands in for a minified analytics query job (c8.n1_2): with no measurement service the
// answer is empty.
package c8;

public final class n1_2 implements Runnable {
    private final p0_2 result;

    public n1_2(g2_2 client, p0_2 result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.a(null);
    }
}
