// Stands in for kotlinx.coroutines' debug strings (renamed coroutines.DebugStrings).
package coroutines;

public final class DebugStrings {
    /** The object's identity hash code in hex, as debug output shows it. */
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
