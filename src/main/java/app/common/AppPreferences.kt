/*
 * Opens a private SharedPreferences file under a fixed name and exposes it for callers to read and
 * write.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences

class AppPreferences constructor ( context: Context  ) {

    companion object{
        private const val NAME = "com.fenvoto.clap.finder.flashlight.flashalert"

    }

    val preferences: SharedPreferences = context.getSharedPreferences(
            NAME, Context.MODE_PRIVATE)

}
