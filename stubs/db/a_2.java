// Stands in for Firebase's minified analytics-event holder (db.a_2): a receives events, b is the
// current component source, c the listeners waiting while that source is the disabled one.
package db;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final fb.a_2 a;
    public gb.b_2 b;
    public final List<gb.a_2> c = new ArrayList<>();

    public a_2(fb.a_2 a, gb.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
