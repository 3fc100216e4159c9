// Stands in for AdMob's minified flag store (t6.r_2): d.c.a(flag) reads a flag.
package t6;

import w7.yi;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(yi flag) {
            return flag.d();
        }
    }
}
