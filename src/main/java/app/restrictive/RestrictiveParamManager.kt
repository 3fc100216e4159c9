/*
 * Keeps per-event parameter rules parsed from a JSON settings string. loadRestrictiveRules
 * rebuilds rules and processEventNames from that string, and getRuleType answers lookups against
 * the result. Both methods do nothing when i5.a_2.b(this) is true and pass any non-Exception
 * Throwable to i5.a_2.a.
 */
package app.restrictive

import android.util.Log
import com.facebook.internal.g0_2
import com.facebook.internal.q
import org.json.JSONObject
import q4.v_2
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveParamManager {
    @JvmField
    val TAG: String? = RestrictiveParamManager::class.java.canonicalName
    @JvmField
    val rules = ArrayList<EventRule>()
    @JvmField
    val processEventNames = CopyOnWriteArraySet<String>()
    @JvmField
    var enabled = false

    fun getRuleType(eventName: String?, paramName: String?): String? {
        if (i5.a_2.b(this)) return null

        return try {
            // Iterating a copy means a reload running during the lookup cannot change the list
            // mid-loop.
            val copiedRules = ArrayList(rules)
            for (rule in copiedRules) {
                // The first rule whose eventName matches wins, and a null eventName or paramName
                // simply finds no match.
                if (eventName == rule.eventName) {
                    for (ruleName in rule.restrictiveParams.keys) {
                        if (paramName == ruleName) {
                            return rule.restrictiveParams[ruleName]
                        }
                    }
                }
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (t: Throwable) {
            i5.a_2.a(this, t)
            null
        }
    }

    fun loadRestrictiveRules() {
        if (i5.a_2.b(this)) return
        try {
            // Without settings, or with an empty string, the previous rules stay in place.
            val settings = q.f(v_2.b(), false) ?: return
            val restrictiveParamsString = settings.m
            if (restrictiveParamsString.isNullOrEmpty()) return

            val restrictiveParamJson = JSONObject(restrictiveParamsString)
            // Clearing happens only after the JSON parses, so malformed input keeps the old rules.
            // A failure inside the loop leaves the lists partly filled, and that error is
            // swallowed.
            rules.clear()
            with(processEventNames) {
                clear()
                // Example: {"e1":{"restrictive_param":{"p":"1"},"process_event_name":true}} yields
                // one rule e1 with p→"1", and adds e1 to processEventNames.
                val iterator = restrictiveParamJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val ruleJson = restrictiveParamJson.getJSONObject(key)
                    if (ruleJson != null) {
                        val restrictiveParamKey = ruleJson.optJSONObject("restrictive_param")
                        val rule = EventRule(key, HashMap())
                        if (restrictiveParamKey != null) {
                            rule.restrictiveParams = g0_2.h(restrictiveParamKey)
                            rules.add(rule)
                        }
                        // An event marked this way is added even when it has no restrictive_param,
                        // so it never appears in rules.
                        if (ruleJson.has("process_event_name")) {
                            add(rule.eventName)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ignored
        } catch (t: Throwable) {
            i5.a_2.a(this, t)
        }
    }

    /**
     * Holds one event's name and its parameter-name-to-rule-type map.
     */
    class EventRule(var eventName: String, restrictiveParams: HashMap<String, String>) {
        var restrictiveParams: Map<String, String> = restrictiveParams
    }
}
