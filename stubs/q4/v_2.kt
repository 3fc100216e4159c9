// Stands in for the Facebook SDK's entry point (minified q4.v_2; FacebookSdk in facebook-core):
// b is the app id.
@file:Suppress("ClassName")

package q4

object v_2 {
    @JvmField
    var applicationId = ""

    /**
     * Unlike FacebookSdk, skips its throw before initialization.
     */
    @JvmStatic
    fun b(): String = applicationId
}
