// Stands in for Firebase's minified analytics event receiver (fb.a_2).
package fb;

import android.os.Bundle;

public interface a_2 {
    void k(Bundle bundle);
}
