/*
 * Reports the dialog closing as DISMISS to the message dialog's dismiss listener. When that
 * listener is null, closing reports nothing.
 */
package app.filter.dialog

import android.content.DialogInterface

import result.DialogResult

/**
 * Hands DISMISS to the message dialog's dismiss listener.
 */
internal class DismissListener(private val dialog: MessageDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog.dismissListener?.onResult(DialogResult.DISMISS)
    }
}
