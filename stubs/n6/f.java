// Stands in for AdMob's minified background load job (n6.f).
package n6;

public final class f implements Runnable {
    private final b_2 view;
    private final m6.f request;

    public f(b_2 view, int kind, m6.f request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void run() {
        view.q.b(request.a);
    }
}
