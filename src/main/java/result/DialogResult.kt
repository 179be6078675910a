package result

/**
 * ACTION when the dialog's button was pressed, DISMISS when the dialog was dismissed.
 */
enum class DialogResult { ACTION, DISMISS }
