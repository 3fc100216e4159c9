// Stands in for AdMob's minified full-screen ad callback (m6.l_2): a shown, b dismissed.
package m6;

public abstract class l_2 {
    public void a() {
    }

    public void b() {
    }
}
