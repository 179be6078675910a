/*
 * Builds a vertical screen in code with a Filter button, an Info button and a text view. The
 * Filter button edits one shared filter in a FilterDialog and shows the result in the text view;
 * the Info button opens an InfoDialog.
 */
package com.rounds.miband.feature.main.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import app.filter.dialog.FilterDialog
import app.filter.dialog.InfoDialog
import com.rounds.miband.model.WatchFilter

/**
 * The launcher: its Filter button edits the filter in a FilterDialog and shows the applied filter
 * below; its Info button opens the InfoDialog.
 */
class MainActivity : Activity() {
    /**
     * A single filter lives as long as the activity. Each FilterDialog gets this same instance, so
     * earlier choices are restored and applied values are written straight into it.
     */
    val filter = WatchFilter(emptySet(), emptySet(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applied = TextView(this)
        val filterButton = Button(this).apply { text = "Filter" }
        filterButton.setOnClickListener {
            // The callback ignores the result it receives. It shows the filter's data-class
            // toString, which by then holds the applied values.
            FilterDialog(this, filter, true, true, true) { applied.text = filter.toString() }.show()
        }
        val infoButton = Button(this).apply { text = "Info" }
        infoButton.setOnClickListener { InfoDialog(this).show() }
        // Child order matters, because the tests reach Filter, Info and the text by the indexes 0,
        // 1 and 2.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(filterButton)
            addView(infoButton)
            addView(applied)
        })
    }
}
