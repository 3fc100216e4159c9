// Stands in for Remote Config's minified config cache (jc.e_2): c the cached configs, b the file
// they are stored in (a the context, b the file name).
package jc;

import android.content.Context;

public class e_2 {
    public m8.i_2<f> c;
    public final Storage b;

    public e_2(Storage b) {
        this.b = b;
    }

    public static final class Storage {
        public final Context a;
        public final String b;

        public Storage(Context a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
