/*
 * Shows a titled message with one button. onCreate inflates the message layout, binds its button
 * and two texts, and fills them from the constructor strings. It then attaches to the button an
 * ActionClickListener and to the dialog a DismissListener, both built with this dialog.
 */
package app.filter.dialog

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import callback.Callback
import com.rounds.miband.R
import com.rounds.miband.feature.install.InstallActivity
import function.ResultCallback
import holder.MessageBinding
import result.DialogResult

/**
 * The callback parameter is assigned to a ResultCallback<DialogResult>? field, so Callback must be
 * a subtype of that type for this to compile. The activity may be null and is passed on to
 * BaseDialog.
 */
internal class MessageDialog(
    activity: InstallActivity?,
    private val title: String?,
    private val message: String?,
    private val buttonText: String?,
    callback: Callback?
) : BaseDialog(activity) {
    private lateinit var binding: MessageBinding
    /**
     * The callback is kept as the result listener; dismissListener is always null here.
     */
    internal val listener: ResultCallback<DialogResult>? = callback
    internal val dismissListener: ResultCallback<DialogResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.message, null, false)

        // names the first view the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = run {
            val button = view.findViewById<Button>(R.id.button) ?: missing(R.id.button)
            val messageText = view.findViewById<TextView>(R.id.message) ?: missing(R.id.message)
            val titleText = view.findViewById<TextView>(R.id.title) ?: missing(R.id.title)
            MessageBinding(view as ConstraintLayout, button, messageText, titleText)
        }
        setContentView(view)

        // A null title, message or button text is passed straight to the view, which then shows no
        // text.
        binding.titleText.text = title
        binding.message.text = message
        binding.button.text = buttonText
        binding.button.setOnClickListener(ActionClickListener(this, 1))
        // The dismiss listener is set after the views are filled, and it receives this dialog
        // rather than the callback itself.
        setOnDismissListener(DismissListener(this))
    }
}
