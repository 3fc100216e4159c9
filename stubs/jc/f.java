// Stands in for Remote Config's minified config container (jc.f): d its A/B experiments.
package jc;

import org.json.JSONArray;

public final class f {
    public final JSONArray d;

    public f(JSONArray d) {
        this.d = d;
    }
}
