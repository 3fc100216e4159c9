/*
 * Maps a service mode to its action value, one higher: mode 3 gives 4.
 */
package actions

/**
 * The CLAP_COUNTER_ACTION value that asks for a service mode: 2 stop the alarm, 3 stop the
 * service, 4 restart detection.
 */
object ServiceActionType {
    fun value(mode: Int): Int = mode + 1
}
