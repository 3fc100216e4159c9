// Stands in for protobuf-lite's extension types, as the app's minified copy names them: tg.h_2
// (GeneratedMessageLite: h_2.e_2 an extension, f/g its repeated/singular factories), tg.x_2
// (WireFormat.FieldType) and tg.f (ExtensionRegistryLite, a the add).
@file:Suppress("ClassName")

package tg

enum class x_2 { INT32, MESSAGE }

class h_2 {
    /** An extension field of messages like [containing], under field [number]. */
    class e_2<C, T>(
            @JvmField val containing: C,
            @JvmField val defaultValue: T,
            @JvmField val number: Int,
            @JvmField val type: x_2,
            @JvmField val singularType: Class<*>,
    )

    /**
     * f and g drop messageDefault, which protobuf-lite keeps to parse message-typed values.
     */
    companion object {
        /** A repeated extension of message values; its default is the empty list. */
        @JvmStatic
        fun <C, M> f(containing: C, messageDefault: M, number: Int, type: x_2, singularType: Class<*>): e_2<C, List<M>> =
                e_2(containing, emptyList(), number, type, singularType)

        @JvmStatic
        fun <C, T> g(containing: C, defaultValue: T, messageDefault: Any?, number: Int, type: x_2, singularType: Class<*>): e_2<C, T> =
                e_2(containing, defaultValue, number, type, singularType)
    }
}

/** Extensions by the message they extend and their field number; a later one with the same pair replaces the earlier. */
class f {
    @JvmField
    val extensions = HashMap<Pair<Any?, Int>, h_2.e_2<*, *>>()

    fun a(extension: h_2.e_2<*, *>) {
        extensions[Pair(extension.containing, extension.number)] = extension
    }
}
