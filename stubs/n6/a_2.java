// Stands in for AdMob's minified ad-manager request (n6.a_2) and its builder (a_3).
package n6;

public final class a_2 extends m6.f {
    public a_2(a_3 builder) {
        super(builder);
    }

    public static final class a_3 {
    }
}
