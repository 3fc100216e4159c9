/*
 * On click, increments the stored "counts" integer, dismisses the dialog and finishes mainActivity
 * along with the activities below it in its task.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity

class ExitAppDialogListener constructor(val mainActivity: MainActivity, val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val sharedPref = mainActivity.getSharedPreferences("com.fenvoto.clap.finder.flashlight.flashalert", 0)
        val editor = sharedPref.edit()
        editor.putInt("counts", sharedPref.getInt("counts", 1) + 1)
        // commit() writes synchronously, so the new count is saved before finishAffinity() closes
        // the activities.
        editor.commit()
        dialog.dismiss()


        mainActivity.finishAffinity()


    }
}
