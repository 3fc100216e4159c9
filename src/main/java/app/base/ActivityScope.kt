/*
 * Holds a fresh Job per instance, so each owner cancels only its own work.
 */
package app.base

import kotlinx.coroutines.Job

/**
 * The job of an activity's work; BaseActivity cancels it with its children in onDestroy.
 */
class ActivityScope {
    val job: Job = Job()
}
