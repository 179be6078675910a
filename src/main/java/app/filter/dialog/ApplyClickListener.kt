/*
 * Copies the dialog's checked buttons and spinner choice into the filter it was given, then
 * reports ACTION and closes. The filter is changed only here, on apply.
 */
package app.filter.dialog

import android.view.View

import result.DialogResult

/**
 * Writes the dialog's checked buttons and category into its filter, tells its callback and closes it.
 */
internal class ApplyClickListener(private val dialog: FilterDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) = with(dialog.binding) {
        val languages = listOf(language1, language2, language3, language4, language5, language6)
        // When All is checked, the stored set is empty and other checked buttons are ignored.
        // Otherwise the tags of the checked buttons are stored.
        dialog.filter.languages =
            if (allLanguages.isChecked) emptySet() else languages.filter { it.isChecked }.map { it.tag as String }.toSet()
        dialog.filter.watchTypes = listOf(watchType1, watchType2).filter { it.isChecked }.map { it.tag as String }.toSet()
        // Spinner position 0 means no category and is stored as null. Any other position is stored
        // as the item's text; for example, the tests expect position 4 to become "Big Numbers".
        dialog.filter.selectedCategory =
            if (categorySpinner.selectedItemPosition == 0) null else categorySpinner.selectedItem.toString()
        dialog.callback?.onResult(DialogResult.ACTION)
        dialog.dismiss()
    }
}
