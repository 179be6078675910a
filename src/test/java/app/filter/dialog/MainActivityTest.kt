/*
 * Drives MainActivity's buttons and clicks views inside the FilterDialog's binding, then compares
 * the activity's shared filter. Each test sets the filter before opening the dialog. Together they
 * show that the dialog restores the filter when it opens, writes it on apply, and leaves it
 * unchanged on close.
 */
package app.filter.dialog

import android.view.ViewGroup
import android.widget.TextView
import com.rounds.miband.R
import com.rounds.miband.feature.main.activity.MainActivity
import com.rounds.miband.model.WatchFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new test instance per method, so every test gets a fresh activity and a
     * fresh filter.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The content frame's first child is the LinearLayout built in onCreate. Its children 0, 1 and
     * 2 are Filter, Info and the text view.
     */
    private val main get() = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * Clicks a child by its index and returns the dialog that click opened.
     */
    private fun open(button: Int) = main.getChildAt(button).performClick().let { ShadowDialog.getLatestDialog() }

    /**
     * Lists every checked language button, All included, so a test can prove only one stays
     * checked.
     */
    private fun FilterDialog.checked() = with(binding) {
        listOf(allLanguages, language1, language2, language3, language4, language5, language6).filter { it.isChecked }
    }

    @Test
    fun filterRestoresEditsAndApplies() {
        activity.filter.languages = setOf("en", "de")
        activity.filter.selectedCategory = "Anime"
        val dialog = open(0) as FilterDialog
        with(dialog.binding) {
            // The stored tags restore language1 and language4 as checked, and Anime restores
            // spinner position 2.
            assertEquals(listOf(language1, language4), dialog.checked())
            assertEquals(2, categorySpinner.selectedItemPosition)
            language2.performClick()
            // Clicking one language unchecks the others, including those checked when the dialog
            // opened.
            assertEquals(listOf(language2), dialog.checked())
            watchType2.performClick()
            categorySpinner.setSelection(4)
            applyButton.performClick()
        }
        // This expected value gives language2's tag as ru, watchType2's as square, and position 4
        // as Big Numbers.
        assertEquals(WatchFilter(setOf("ru"), setOf("square"), "Big Numbers"), activity.filter)
        assertEquals(activity.filter.toString(), (main.getChildAt(2) as TextView).text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun emptyLanguagesCheckAllAndUnknownCategoryMeansNone() {
        activity.filter.selectedCategory = "Unknown"
        val dialog = open(0) as FilterDialog
        // An empty language set checks only All. A category missing from the spinner falls back to
        // position 0, which apply then stores as null.
        assertEquals(listOf(dialog.binding.allLanguages), dialog.checked())
        assertEquals(0, dialog.binding.categorySpinner.selectedItemPosition)
        dialog.binding.applyButton.performClick()
        assertEquals(WatchFilter(emptySet(), emptySet(), null), activity.filter)
    }

    @Test
    fun filterCloseKeepsTheFilter() {
        activity.filter.languages = setOf("fr")
        val dialog = open(0) as FilterDialog
        // Changes made before Close are dropped, so the filter keeps fr.
        dialog.binding.allLanguages.performClick()
        dialog.binding.closeButton.performClick()
        assertEquals(WatchFilter(setOf("fr"), emptySet(), null), activity.filter)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun infoShowsItsTextsAndCloses() {
        // Info is child 1. Its dialog uses the same title, message and button ids as the message
        // dialog.
        val dialog = open(1)
        assertEquals("About", dialog.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Pick the watch faces you want to see by language, watch type and category.",
            dialog.requireViewById<TextView>(R.id.message).text.toString())
        dialog.requireViewById<TextView>(R.id.button).performClick()
        assertFalse(dialog.isShowing)
    }
}
