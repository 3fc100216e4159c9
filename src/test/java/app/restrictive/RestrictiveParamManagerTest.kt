/*
 * Feeds settings JSON for application id "app" into the cache that RestrictiveParamManager reads.
 * It then checks per-parameter rule lookups and which events are marked for event-name processing.
 */
package app.restrictive

import com.facebook.internal.q
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import q4.v_2

class RestrictiveParamManagerTest {

    @Test
    fun loadsRulesFromSettingsAndAnswersRuleTypes() {
        v_2.applicationId = "app"
        // The purchase event carries two parameter rules; open has none but is marked for
        // event-name processing.
        q.cache["app"] = q.Settings(
                """{"purchase":{"restrictive_param":{"dob":"1","email":"2"}},"open":{"process_event_name":true}}""")
        RestrictiveParamManager.loadRestrictiveRules()
        assertEquals("1", RestrictiveParamManager.getRuleType("purchase", "dob"))
        assertEquals("2", RestrictiveParamManager.getRuleType("purchase", "email"))
        // An unknown parameter and an event without rules both give null.
        assertNull(RestrictiveParamManager.getRuleType("purchase", "name"))
        assertNull(RestrictiveParamManager.getRuleType("open", "dob"))
        assertEquals(setOf("open"), RestrictiveParamManager.processEventNames)

        q.cache["app"] = q.Settings("not json") // keeps the rules it has
        RestrictiveParamManager.loadRestrictiveRules()
        assertEquals("1", RestrictiveParamManager.getRuleType("purchase", "dob"))
    }
}
