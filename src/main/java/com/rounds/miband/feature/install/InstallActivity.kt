/*
 * Opens a message dialog built from the launching Intent's title, message and button extras. The
 * activity finishes once the dialog reports ACTION.
 */
package com.rounds.miband.feature.install

import android.app.Activity
import android.os.Bundle

import app.filter.dialog.MessageDialog
import result.DialogResult

/**
 * Shows a MessageDialog with the title, message and button texts of its Intent's extras; its
 * button finishes the activity.
 */
class InstallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras arrive as null, and the tests expect the dialog to open anyway. Any
        // result other than ACTION leaves the activity running.
        MessageDialog(
            this, intent.getStringExtra("title"), intent.getStringExtra("message"), intent.getStringExtra("button")
        ) { if (it == DialogResult.ACTION) finish() }.show()
    }
}
