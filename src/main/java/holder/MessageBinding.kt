package holder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The message layout's root, button, message and title.
 */
class MessageBinding(val root: ConstraintLayout, val button: View, val message: View, val titleText: View)
