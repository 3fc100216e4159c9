// Stands in for AdMob's minified ad listener (m6.c_2): a closed, b failed to load, d loaded,
// g opened, r0 clicked.
package m6;

public abstract class c_2 {
    public void a() {
    }

    public void b(m_2 error) {
    }

    public void d() {
    }

    public void g() {
    }

    public void r0() {
    }
}
