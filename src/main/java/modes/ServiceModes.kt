/*
 * Converts between 1-based mode numbers and 0-based indexes: values(3) is [1, 2, 3], ordinal(3) is
 * 2, and ordinal(0) is -1.
 */
package modes

/**
 * The clap service's modes as numbers 1..n (0 is none): 1 stop the alarm, 2 stop the service,
 * 3 restart detection.
 */
object ServiceModes {
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    fun ordinal(mode: Int): Int = mode - 1
}
