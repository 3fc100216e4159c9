/*
 * Click listener that only dismisses the dialog it was built with.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View

class DismissDialogListener constructor(val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
