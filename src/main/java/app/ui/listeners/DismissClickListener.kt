/*
 * Dismisses the held dialog on any click of its view.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View

class DismissClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
