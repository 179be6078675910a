package app.filter.dialog

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import callback.Callback
import com.rounds.miband.feature.main.activity.MainActivity
import com.rounds.miband.model.WatchFilter
import databinding.FilterBinding
import listener.ViewClickListener

/**
 * Shows a WatchFilter's languages, watch types and category; the three flags choose which sections
 * are visible, and hidden sections still have their buttons set from the filter.
 */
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
     * True only while onCheckedChanged is rewriting the language buttons itself.
     */
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558493, null, false)

        // names the first view the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup that comes back null throws through missing, so the dialog fails on the
        // first absent id instead of holding a partial binding.
        binding = run {
            val closeButton = view.findViewById<TextView>(2131362004) ?: missing(2131362004)
            val applyButton = view.findViewById<TextView>(2131362008) ?: missing(2131362008)
            val allLanguages = view.findViewById<RadioButton>(2131362026) ?: missing(2131362026)
            val watchType1 = view.findViewById<RadioButton>(2131362027) ?: missing(2131362027)
            val watchType2 = view.findViewById<RadioButton>(2131362028) ?: missing(2131362028)
            val language3 = view.findViewById<RadioButton>(2131362029) ?: missing(2131362029)
            val language4 = view.findViewById<RadioButton>(2131362030) ?: missing(2131362030)
            val language6 = view.findViewById<RadioButton>(2131362031) ?: missing(2131362031)
            val language2 = view.findViewById<RadioButton>(2131362032) ?: missing(2131362032)
            val language1 = view.findViewById<RadioButton>(2131362033) ?: missing(2131362033)
            val language5 = view.findViewById<RadioButton>(2131362034) ?: missing(2131362034)
            val sectionThree = view.findViewById<LinearLayout>(2131362276) ?: missing(2131362276)
            val sectionOne = view.findViewById<LinearLayout>(2131362277) ?: missing(2131362277)
            val sectionTwo = view.findViewById<LinearLayout>(2131362281) ?: missing(2131362281)
            val categorySpinner = view.findViewById<Spinner>(2131362564) ?: missing(2131362564)
            FilterBinding(
                view as LinearLayout, closeButton, applyButton, allLanguages,
                watchType1, watchType2, language3, language4, language6,
                language2, language1, language5, sectionThree, sectionOne,
                sectionTwo, categorySpinner
            )
        }
        // Runs only after every required view was found, so a broken layout never gets shown.
        setContentView(view)

        binding.sectionOne.visibility = if (showSectionOne) View.VISIBLE else View.GONE
        binding.sectionTwo.visibility = if (showSectionTwo) View.VISIBLE else View.GONE
        binding.sectionThree.visibility = if (showSectionThree) View.VISIBLE else View.GONE

        binding.closeButton.setOnClickListener(ViewClickListener(this, 1))

        binding.applyButton.setOnClickListener(ApplyClickListener(this, 0))
        // An empty language set means no restriction, and only then is the all-languages button
        // checked.
        binding.allLanguages.isChecked = filter.languages.isEmpty()

        // Buttons are matched to the filter by their tag; with an empty set they keep the states
        // the layout gives them.
        if (filter.languages.isNotEmpty()) {
            val watchLanguages = filter.languages

            binding.language1.isChecked = watchLanguages.contains(binding.language1.tag)
            binding.language2.isChecked = watchLanguages.contains(binding.language2.tag)
            binding.language3.isChecked = watchLanguages.contains(binding.language3.tag)
            binding.language4.isChecked = watchLanguages.contains(binding.language4.tag)
            binding.language5.isChecked = watchLanguages.contains(binding.language5.tag)
            binding.language6.isChecked = watchLanguages.contains(binding.language6.tag)
        }
        // With no watch types both buttons keep the layout's states.
        if (filter.watchTypes.isNotEmpty()) {
            val watchTypes = filter.watchTypes

            binding.watchType1.isChecked = watchTypes.contains(binding.watchType1.tag)
            binding.watchType2.isChecked = watchTypes.contains(binding.watchType2.tag)
        }
        // The numbers are spinner positions, so this list has to follow the spinner's entry order.
        // A null or empty name leaves the selection untouched, and an unknown name selects
        // position 0.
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

        // Attached only after the initial states are set, so restoring several checked languages
        // above does not get collapsed to one.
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
     * Makes the seven language buttons a single choice: whichever one changed ends up checked and
     * every other one is cleared, even when the change was an uncheck.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // unchecking the other buttons calls back in here; ignore those calls
        val stopRecursion = updating

        if (!stopRecursion) {
            // Each write below fires this listener again; the flag makes those calls no-ops and is
            // cleared afterwards so the next tap is handled.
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
