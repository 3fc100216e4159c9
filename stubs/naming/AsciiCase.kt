// Stands in for the Kotlin compiler's ASCII case helper (renamed naming.AsciiCase): case checks and
// changes that touch only ASCII letters, whatever the locale.
package naming

object AsciiCase {
    @JvmStatic
    fun isUpperCaseAt(string: String, index: Int): Boolean = string[index] in 'A'..'Z'

    @JvmStatic
    fun toLowerCase(string: String): String = String(CharArray(string.length) { string[it].let { c -> if (c in 'A'..'Z') c + 32 else c } })
}
