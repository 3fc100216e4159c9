// Stands in for the Facebook SDK's utility (minified com.facebook.internal.g0_2; Utility in
// facebook-core), with what app.restrictive.RestrictiveParamManager uses.
@file:Suppress("ClassName")

package com.facebook.internal

import org.json.JSONObject

object g0_2 {
    /** Each key of the JSON object with its value as a string. */
    @JvmStatic
    fun h(json: JSONObject): Map<String, String> {
        val map = HashMap<String, String>()
        for (key in json.keys()) map[key] = json.optString(key)
        return map
    }
}
