package binding

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The info layout's root and its close button.
 */
class InfoBinding(val root: ConstraintLayout, val closeButton: View)
