/*
 * Launches InstallActivity with and without extras. The tests inspect the dialog it shows through
 * ShadowDialog, which returns the most recently shown dialog.
 */
package app.filter.dialog

import android.content.Intent
import android.widget.TextView
import com.rounds.miband.R
import com.rounds.miband.feature.install.InstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InstallActivityTest {
    /**
     * setup runs create, start and resume, so onCreate has already shown the dialog by the time
     * this returns.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(InstallActivity::class.java, intent).setup().get()

    @Test
    fun messageShowsTheExtrasAndItsButtonFinishes() {
        val activity = start(Intent().putExtra("title", "Done").putExtra("message", "Installed").putExtra("button", "OK"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Done", "Installed", "OK"),
            listOf(R.id.title, R.id.message, R.id.button).map { dialog.requireViewById<TextView>(it).text.toString() })
        // A single click must both dismiss the dialog and finish the activity, which covers both
        // halves of the ACTION handling.
        dialog.requireViewById<TextView>(R.id.button).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun messageOpensWithoutExtras() {
        // With no extras every text is null, and the dialog must still open and show.
        start(Intent())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
