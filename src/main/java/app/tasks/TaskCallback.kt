/*
 * Serves as one callback object for three listener roles, with type and target choosing the work.
 * l handles a finished task: for type 1 it logs the Crashlytics report outcome and deletes the
 * report file, and for any other type it clears the cached and stored activated configs and passes
 * experiments on to remoteConfig.b. onSuccess hands the result to target as a one-argument
 * function, and d wraps target with l_2.e.
 */
package app.tasks

import android.support.v4.media.a_2
import android.util.Log
import com.google.firebase.remoteconfig.internal.b_2
import hb.d0_2
import com.google.android.gms.tasks.OnSuccessListener
import ic.e_2
import jc.f
import m8.h_2
import m8.i_2
import m8.l_2
import org.json.JSONException

/**
 * target's expected type depends on the path: unused by l for type 1, e_2 in l for other types, a
 * function in onSuccess, b_2.a_2 in d; any other type throws ClassCastException.
 */
class TaskCallback(
    val type: Int,
    val target: Any
) : m8.a_2<Any?, Any?>, h_2<Any?, Any?>, OnSuccessListener<Any?> {

    override fun l(task: i_2<Any?>): Any? {
        var succeeded = true
        // Example: type 1 with task.m() false logs a warning carrying task.h() and returns false;
        // type 2 with task.m() true returns true even when task.i() is null or updating the
        // experiments fails, since those cases are only logged.
        return when (type) {
            1 -> {
                if (task.m()) {
                    val report = task.i() as d0_2
                    val logger = eb.f.q
                    logger.f(
                        a_2.c("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString()
                    )
                    val reportFile = report.b()
                    // File.delete returns false instead of throwing, so a failed delete is only
                    // logged and the result stays true.
                    if (reportFile.delete()) {
                        logger.f(a_2.c("Deleted report file: ").append(reportFile.path).toString())
                    } else {
                        logger.m(
                            a_2.c("Crashlytics could not delete report file: ")
                                .append(reportFile.path).toString(), null
                        )
                    }
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.h()
                    )
                    succeeded = false
                }
                succeeded
            }
            else -> {
                val remoteConfig = target as e_2
                if (task.m()) {
                    // Clear the cached activated configs, then the file they were stored in
                    val cacheClient: jc.e_2 = remoteConfig.d
                    // The two locks are taken one after the other and never nested.
                    synchronized(cacheClient) {
                        cacheClient.c = l_2.e(null)
                    }
                    val storageClient = cacheClient.b
                    synchronized(storageClient) {
                        storageClient.a.deleteFile(storageClient.b)
                    }
                    if (task.i() != null) {
                        val experiments = (task.i() as f).d
                        // Experiments are passed on only when remoteConfig.b is non-null; JSON and
                        // update errors are caught and logged, so they don't change the returned
                        // value.
                        if (remoteConfig.b != null) {
                            try {
                                val list = e_2.b(experiments)
                                remoteConfig.b.c(list)
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: va.a_2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                } else {
                    succeeded = false
                }
                succeeded
            }
        }
    }

    /**
     * The cast checks only that target is a Function1; its parameter and return types are not
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    /**
     * Ignores result and returns a task built from target.
     */
    override fun d(result: Any?): i_2<Any?> {
        val response = target as b_2.a_2
        return l_2.e(response)
    }
}
