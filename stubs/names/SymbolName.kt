// Stands in for the Kotlin compiler's Name (renamed names.SymbolName): an identifier, or a special
// name in angle brackets such as <init>.
package names

class SymbolName private constructor(private val name: String, val special: Boolean) {

    fun identifier(): String {
        check(!special) { "not an identifier: $name" }
        return name
    }

    companion object {
        @JvmStatic
        fun of(name: String) = SymbolName(name, name.startsWith("<"))

        @JvmStatic
        fun isValidIdentifier(name: String): Boolean = name.isNotEmpty() && !name.startsWith("<") && name.none { it in ".;[]/<>:\\" }
    }
}
