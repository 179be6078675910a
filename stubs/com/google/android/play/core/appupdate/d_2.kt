// Stand-in for the view lookup helper that the dialogs call; the real one is not served on Maven Central.
package com.google.android.play.core.appupdate

import android.view.View

object d_2 {
    /** The view with this id inside view, or null. */
    fun s(id: Int, view: View): View? = view.findViewById(id)
}
