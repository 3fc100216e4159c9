/*
 * Declares a callback that receives session details and reports whether it is enabled, plus
 * related nested types.
 */
package app.session

interface SessionCallback {
    fun onSessionDetails(details: SessionDetails)
    fun isEnabled(): Boolean

    enum class ReportingTarget {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }

    data class SessionDetails(val sessionId: String)
}
