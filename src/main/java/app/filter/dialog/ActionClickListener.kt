/*
 * Reports ACTION to the message dialog's listener before dismissing it. If no listener is set, the
 * click only closes the dialog.
 */
package app.filter.dialog

import android.view.View

import result.DialogResult

/**
 * Hands ACTION to the message dialog's listener, then dismisses it.
 */
internal class ActionClickListener(private val dialog: MessageDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.listener?.onResult(DialogResult.ACTION)
        dialog.dismiss()
    }
}
