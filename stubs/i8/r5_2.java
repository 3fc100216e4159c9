// Stands in for the minified analytics API (i8.r5_2) that analytics.AnalyticsWrapper implements.
package i8;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface r5_2 {
    long b();

    String e();

    String f();

    String j();

    String k();

    int p(String origin);

    void q0(String name);

    List r0(String name, String origin);

    Map s0(String name, String origin, boolean includeInternal);

    void t0(Bundle bundle);

    void u0(String name, String origin, Bundle params);

    void v0(String name, String origin, Bundle params);

    void y(String name);
}
