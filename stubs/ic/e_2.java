// Stands in for Firebase Remote Config (minified ic.e_2): d its activated-config cache, b the A/B
// testing client (may be null); the static b reads the experiments of a config.
package ic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class e_2 {
    public final jc.e_2 d;
    public final Abt b;

    public e_2(jc.e_2 d, Abt b) {
        this.d = d;
        this.b = b;
    }

    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    /** The A/B testing client: c replaces the running experiments. */
    public static class Abt {
        public final List<Map<String, String>> experiments = new ArrayList<>();

        public void c(List<Map<String, String>> experiments) throws va.a_2 {
            this.experiments.clear();
            this.experiments.addAll(experiments);
        }
    }
}
