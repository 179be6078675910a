/*
 * Closes the given dialog on any click. CloseClickListener is just another name for this same
 * class.
 */
package listener

import android.app.Dialog
import android.view.View

/**
 * Dismisses the dialog it was given.
 */
class ViewClickListener(private val dialog: Dialog, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}

typealias CloseClickListener = ViewClickListener
