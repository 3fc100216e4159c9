// Stands in for a preconditions helper (renamed checks.Checks).
package checks

object Checks {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
