// Stands in for AdMob's minified ad request (m6.f); a holds what the loader is given.
package m6;

public class f {
    public final Object a;

    protected f(Object a) {
        this.a = a;
    }
}
