package callback

import function.ResultCallback
import result.DialogResult

/**
 * What a dialog's opener hands it to hear how the dialog ended.
 */
fun interface Callback : ResultCallback<DialogResult>
