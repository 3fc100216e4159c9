/*
 * Java-friendly accessor for the context that Application stores in its onCreate.
 */
package app.util

import android.content.Context
import com.fenvoto.clap.finder.flashlight.flashalert.Application

object AppContext {
    @JvmStatic
    fun get(): Context = Application.appContext()
}
