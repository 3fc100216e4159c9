// Stands in for a measurement SDK's flag registry (renamed flags.FlagRegistry): the flag values in
// force, none set here.
package flags

object FlagRegistry {
    @JvmField
    val holder = Holder(emptyMap())

    class Holder(private val values: Map<String, Any?>) {
        fun provider() = Provider(values)
    }

    class Provider(private val values: Map<String, Any?>) {
        fun readValue(): Any? = values
    }
}
