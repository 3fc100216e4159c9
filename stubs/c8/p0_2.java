// Stands in for the minified analytics result receiver (c8.p0_2): a hands over the answer, u0
// waits up to the given milliseconds for it.
package c8;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class p0_2 {
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile String answer;

    public void a(String answer) {
        this.answer = answer;
        answered.countDown();
    }

    public String u0(long timeoutMs) {
        try {
            answered.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }
}
