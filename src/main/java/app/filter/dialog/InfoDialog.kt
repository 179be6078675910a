/*
 * Shows the info layout as a dialog. onCreate inflates it, confirms that the button, message and
 * title views exist, binds the root and button into an InfoBinding, and attaches to the button a
 * CloseClickListener built with this dialog and the number 2.
 */
package app.filter.dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import binding.InfoBinding
import com.rounds.miband.R
import listener.CloseClickListener

internal class InfoDialog(context: Context?) : BaseDialog(context) {
    private lateinit var binding: InfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.info, null, false)

        // names the first view the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = run {
            val closeButton = view.findViewById<Button>(R.id.button) ?: missing(R.id.button)
            // the texts only have to be present
            view.findViewById<TextView>(R.id.message) ?: missing(R.id.message)
            view.findViewById<TextView>(R.id.title) ?: missing(R.id.title)
            // The layout root must be a ConstraintLayout, or this cast throws.
            InfoBinding(view as ConstraintLayout, closeButton)
        }
        setContentView(view)
        binding.closeButton.setOnClickListener(CloseClickListener(this, 2))
    }
}
