// Stand-in for ConstraintLayout, which is not on Maven Central: a vertical LinearLayout.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ConstraintLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        // Children stack vertically in this stub, unlike the real ConstraintLayout, which places
        // them by their constraints.
        orientation = VERTICAL
    }
}
