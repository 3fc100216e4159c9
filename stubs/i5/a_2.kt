// Stands in for the Facebook SDK's crash shield (minified i5.a_2; CrashShieldHandler in
// facebook-core): an object whose call threw (a) is skipped from then on (b).
@file:Suppress("ClassName")

package i5

import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun a(o: Any, t: Throwable) {
        crashing.add(o)
    }

    @JvmStatic
    fun b(o: Any): Boolean = crashing.contains(o)
}
