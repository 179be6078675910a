package binding

import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The info layout's root and its close button.
 */
class InfoBinding(val root: ConstraintLayout, val closeButton: Button)
