package app.filter.dialog

import android.app.Dialog
import android.content.Context

/**
 * The plain dialog that the filter, message and info dialogs build on.
 */
internal open class BaseDialog(context: Context?) : Dialog(context!!)
