package holder

import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The message layout's root, button, message and title.
 */
class MessageBinding(val root: ConstraintLayout, val button: Button, val message: TextView, val titleText: TextView)
