/*
 * Builds a filter dialog from a WatchFilter. onCreate inflates the filter layout and checks that
 * every required view exists before wrapping them in a FilterBinding. It then shows or hides three
 * sections by the constructor flags and copies the filter's languages, watch types and category
 * into the radio buttons and spinner. The language buttons, including the all-languages one, share
 * onCheckedChanged, which keeps one of them checked and uses the updating flag to ignore the
 * callbacks its own changes cause.
 */
package app.filter.dialog

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import callback.Callback
import com.rounds.miband.R
import com.rounds.miband.feature.main.activity.MainActivity
import com.rounds.miband.model.WatchFilter
import databinding.FilterBinding
import listener.ViewClickListener

internal class FilterDialog(
    private val activity: MainActivity?,
    internal val filter: WatchFilter,
    private val showSectionOne: Boolean,
    private val showSectionTwo: Boolean,
    private val showSectionThree: Boolean,
    internal val callback: Callback?
) : BaseDialog(activity), CompoundButton.OnCheckedChangeListener {
    internal lateinit var binding: FilterBinding
    /**
     * True only while onCheckedChanged is setting the language buttons, so the calls those
     * settings cause are skipped.
     */
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.filter, null, false)

        // names the first view the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws before FilterBinding is built if its view is absent, so a layout that
        // drops one of these IDs fails here with the resource name.
        binding = run {
            val closeButton = view.findViewById<TextView>(R.id.close_button) ?: missing(R.id.close_button)
            val applyButton = view.findViewById<TextView>(R.id.apply_button) ?: missing(R.id.apply_button)
            val allLanguages = view.findViewById<RadioButton>(R.id.all_languages) ?: missing(R.id.all_languages)
            val watchType1 = view.findViewById<RadioButton>(R.id.watch_type_1) ?: missing(R.id.watch_type_1)
            val watchType2 = view.findViewById<RadioButton>(R.id.watch_type_2) ?: missing(R.id.watch_type_2)
            val language3 = view.findViewById<RadioButton>(R.id.language_3) ?: missing(R.id.language_3)
            val language4 = view.findViewById<RadioButton>(R.id.language_4) ?: missing(R.id.language_4)
            val language6 = view.findViewById<RadioButton>(R.id.language_6) ?: missing(R.id.language_6)
            val language2 = view.findViewById<RadioButton>(R.id.language_2) ?: missing(R.id.language_2)
            val language1 = view.findViewById<RadioButton>(R.id.language_1) ?: missing(R.id.language_1)
            val language5 = view.findViewById<RadioButton>(R.id.language_5) ?: missing(R.id.language_5)
            val sectionThree = view.findViewById<LinearLayout>(R.id.section_three) ?: missing(R.id.section_three)
            val sectionOne = view.findViewById<LinearLayout>(R.id.section_one) ?: missing(R.id.section_one)
            val sectionTwo = view.findViewById<LinearLayout>(R.id.section_two) ?: missing(R.id.section_two)
            val categorySpinner = view.findViewById<Spinner>(R.id.category_spinner) ?: missing(R.id.category_spinner)
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            FilterBinding(
                view as LinearLayout, closeButton, applyButton, allLanguages,
                watchType1, watchType2, language3, language4, language6,
                language2, language1, language5, sectionThree, sectionOne,
                sectionTwo, categorySpinner
            )
        }
        setContentView(view)

        binding.sectionOne.visibility = if (showSectionOne) View.VISIBLE else View.GONE
        binding.sectionTwo.visibility = if (showSectionTwo) View.VISIBLE else View.GONE
        binding.sectionThree.visibility = if (showSectionThree) View.VISIBLE else View.GONE

        binding.closeButton.setOnClickListener(ViewClickListener(this, 1))

        binding.applyButton.setOnClickListener(ApplyClickListener(this, 0))
        // An empty language set means no restriction, shown by checking the all-languages button.
        binding.allLanguages.isChecked = filter.languages.isEmpty()

        // Each language button is checked exactly when its view tag is in the filter's set; for
        // example, a set holding only language3's tag checks language3 and sets the other five to
        // false.
        if (filter.languages.isNotEmpty()) {
            val watchLanguages = filter.languages

            binding.language1.isChecked = watchLanguages.contains(binding.language1.tag)
            binding.language2.isChecked = watchLanguages.contains(binding.language2.tag)
            binding.language3.isChecked = watchLanguages.contains(binding.language3.tag)
            binding.language4.isChecked = watchLanguages.contains(binding.language4.tag)
            binding.language5.isChecked = watchLanguages.contains(binding.language5.tag)
            binding.language6.isChecked = watchLanguages.contains(binding.language6.tag)
        }
        // Watch types are read the same way but get no listener below, so this dialog does not
        // make them exclude each other.
        if (filter.watchTypes.isNotEmpty()) {
            val watchTypes = filter.watchTypes

            binding.watchType1.isChecked = watchTypes.contains(binding.watchType1.tag)
            binding.watchType2.isChecked = watchTypes.contains(binding.watchType2.tag)
        }
        // Maps the saved category name to a spinner position, so the positions must match the
        // order of the spinner's entries. For example, "Games" selects 8 and an unrecognized name
        // selects 0. A null or empty name leaves the spinner at its default.
        if (filter.selectedCategory.isNullOrEmpty().not()) binding.categorySpinner.setSelection(
            when (filter.selectedCategory) {
                "Animals" -> 1
                "Anime" -> 2
                "Animated" -> 3
                "Big Numbers" -> 4
                "Brands" -> 5
                "Childish" -> 6
                "Movies" -> 7
                "Games" -> 8
                "Nature" -> 9
                "Sports" -> 10
                "Others" -> 11
                else -> 0
            }
        )

        // Listeners are attached only after the initial states are set, so those assignments do
        // not trigger onCheckedChanged and clear the other buttons.
        with(binding) {
            language1.setOnCheckedChangeListener(this@FilterDialog)
            language2.setOnCheckedChangeListener(this@FilterDialog)
            language3.setOnCheckedChangeListener(this@FilterDialog)
            language4.setOnCheckedChangeListener(this@FilterDialog)
            language5.setOnCheckedChangeListener(this@FilterDialog)
            language6.setOnCheckedChangeListener(this@FilterDialog)
            allLanguages.setOnCheckedChangeListener(this@FilterDialog)
        }
    }

    /**
     * Tapping language3 while allLanguages is checked sets language3 to true and the other six to
     * false. Each of those changes calls back here, and the updating flag turns those calls into
     * no-ops.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // unchecking the other buttons calls back in here; ignore those calls
        if (!updating) {
            updating = true
            with(binding) {
                language1.isChecked = button == language1
                language2.isChecked = button == language2
                language3.isChecked = button == language3
                language4.isChecked = button == language4
                language5.isChecked = button == language5
                language6.isChecked = button == language6
                allLanguages.isChecked = button == allLanguages
            }
            updating = false
        }
    }
}
