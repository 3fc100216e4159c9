/*
 * Robolectric tests for three forwarding types. AnalyticsWrapper posts its work to a client;
 * TaskCallback reacts to finished tasks according to what it was built with; CallbackAdapter
 * passes calls to its target. Each test builds real or anonymous targets, drives one wrapper call
 * at a time and checks what reached the target.
 */
package app.callback

import analytics.AnalyticsWrapper
import android.os.Bundle
import app.tasks.TaskCallback
import c8.g2_2
import c8.k1_2
import c8.x1_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WrappersTest {

    @Test
    fun analyticsWrapperPostsToAndAsksItsClient() {
        val posted = mutableListOf<Class<*>>()
        val client = object : g2_2() {
            override fun b(job: Runnable) {
                posted += job.javaClass
                // Running each job inline makes its effect happen before the next assertion, with
                // no looper to idle.
                job.run()
            }

            override fun c(origin: String) = origin.length
        }
        val wrapper = AnalyticsWrapper(client)
        wrapper.y("screen")
        wrapper.u0("event", "app", Bundle())
        // Two wrapper calls must post exactly two jobs, in the order the calls were made.
        assertEquals(listOf(k1_2::class.java, x1_2::class.java), posted)
        // The client's c answers with the text's length, so "abc" must come back through the
        // wrapper as 3.
        assertEquals(3, wrapper.p("abc"))
        assertNull(wrapper.e())
    }

    @Test
    fun taskCallbackHandlesReportsConfigsAndResults() {
        // A real temporary file lets the test observe that a handled report deletes it.
        val file = File.createTempFile("report", ".json")
        val report = hb.d0_2("session", file)
        assertEquals(true, TaskCallback(1, Any()).l(m8.i_2(Tasks.forResult(report))))
        assertFalse(file.exists())
        // A task that failed with an exception must give false rather than throwing.
        assertEquals(false, TaskCallback(1, Any()).l(m8.i_2(Tasks.forException(Exception("down")))))

        val context = RuntimeEnvironment.getApplication()
        // The config file is created empty, so its absence afterwards shows the handled config
        // went through the cache built over it.
        context.openFileOutput("configs.json", 0).close()
        val cache = jc.e_2(jc.e_2.Storage(context, "configs.json"))
        val abt = ic.e_2.Abt()
        val config = jc.f(JSONArray("""[{"experimentId":"x"}]"""))
        assertEquals(true, TaskCallback(0, ic.e_2(cache, abt)).l(m8.i_2(Tasks.forResult<Any?>(config))))
        assertNull(cache.c.i())
        assertFalse(context.getFileStreamPath("configs.json").exists())
        // The single experiment from the JSON array must end up, unchanged, in the holder given to
        // the callback.
        assertEquals("x", abt.experiments.single()["experimentId"])

        var got: Any? = null
        // Built with a function, TaskCallback hands the success value straight to it.
        TaskCallback(0) { it: Any? -> got = it }.onSuccess("done")
        assertEquals("done", got)
        val response = com.google.firebase.remoteconfig.internal.b_2.a_2()
        assertSame(response, TaskCallback(0, response).d(null).i())
    }

    @Test
    fun callbackAdapterForwardsToItsTarget() {
        val received = mutableListOf<Bundle?>()
        val listeners = mutableListOf<gb.a_2?>()
        val holder = db.a_2({ received += it }, gb.c_2())
        val listener = object : gb.a_2 {}
        // With no function set on the holder, the listener must land in the holder's own list.
        CallbackAdapter(holder).b(listener)
        assertEquals(listOf(listener), holder.c)
        // Once holder.b is set, the same call must deliver the listener to that function instead.
        holder.b = gb.b_2 { listeners += it }
        CallbackAdapter(holder).b(listener)
        assertEquals(listOf(listener), listeners)
        val bundle = Bundle()
        CallbackAdapter(holder).k(bundle)
        assertSame(bundle, received.single())

        var ran = false
        // Wrapping a plain block, the adapter must run it and return null.
        assertNull(CallbackAdapter(g6.o_2 { ran = true }).d())
        assertTrue(ran)

        // One topic is queued as pending before the call, and the flag checked afterwards must
        // then be set.
        val subscriber = fc.h0_2().apply { h.pending.add("topic") }
        CallbackAdapter(FirebaseMessaging(true)).c(subscriber)
        assertTrue(subscriber.g)
    }
}
