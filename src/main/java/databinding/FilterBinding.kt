package databinding

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

/**
 * The filter layout's root and the views that FilterDialog looks up in it.
 */
class FilterBinding(
    val root: LinearLayout,
    val closeButton: TextView,
    val applyButton: TextView,
    val allLanguages: RadioButton,
    val watchType1: RadioButton,
    val watchType2: RadioButton,
    val language3: RadioButton,
    val language4: RadioButton,
    val language6: RadioButton,
    val language2: RadioButton,
    val language1: RadioButton,
    val language5: RadioButton,
    val sectionThree: LinearLayout,
    val sectionOne: LinearLayout,
    val sectionTwo: LinearLayout,
    val categorySpinner: Spinner
)
