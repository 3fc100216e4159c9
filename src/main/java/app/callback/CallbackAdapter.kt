/*
 * Casts the single stored target to whatever type each interface method needs and forwards the
 * call, so each method assumes target has that type and otherwise fails with ClassCastException.
 * Permission results go to a BaseActivity, listener registration and bundles go to a db.a_2, d()
 * goes to an o_2, and c(result) may start a FirebaseMessaging topic sync.
 */
package app.callback

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import com.google.firebase.messaging.FirebaseMessaging
import g6.o_2

class CallbackAdapter(@JvmField val target: Any?) : fb.a_2,
    m8.f<Any?>,
    gb.b_2, ActivityResultCallback<Map<String, Boolean>>, i6.b_2.a_2<Any?> {

    override fun b(listener: gb.a_2?) {
        with(target as db.a_2) {
            // Locking on the db.a_2 keeps the listener list c and the current source b consistent
            // with each other.
            synchronized(this) {
                // Remember the listener while the current source is the disabled one
                if (b is gb.c_2) {
                    c.add(listener)
                }
                b.b(listener)
            }
        }
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty result map counts as all granted, because all() is true on no entries.
        if (result.all { it.value }) (target as BaseActivity<*>).onPermissionsGranted(result)
        else (target as BaseActivity<*>).onPermissionsDenied(result)
    }

    override fun d(): Any? {
        (target as o_2).i.c()
        // The result is always null.
        return null
    }

    // Starts the topic sync once the subscriber is ready, if auto-init is enabled
    override fun c(result: Any?) {
        val messaging = target as FirebaseMessaging
        val topicsSubscriber = result as fc.h0_2
        val autoInit = messaging.g
        val autoInitEnabled = synchronized(autoInit) {
            autoInit.a()
            // An explicit setting in c takes priority over the default read from messaging.a.
            autoInit.c ?: messaging.a.g()
        }
        // Sync only proceeds when h.a() is non-null as well as auto-init being on.
        if (autoInitEnabled && topicsSubscriber.h.a() != null) {
            val syncScheduled = synchronized(topicsSubscriber) { topicsSubscriber.g }
            if (!syncScheduled) {
                topicsSubscriber.f(0L)
            }
        }
    }

    override fun k(bundle: Bundle?) {
        (target as db.a_2).a.k(bundle)
    }
}
