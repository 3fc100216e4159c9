// Stands in for AdMob's minified custom-event interstitial listener (w7.jc1): a reports the ad
// shown to the adapter listener r.
package w7;

public class jc1 implements y6.c_2 {
    public final x6.s r;

    public jc1(x6.s r) {
        this.r = r;
    }

    public void a() {
        e20.b("Custom event adapter called onAdOpened.");
        ((yt) r).a.n();
    }
}
