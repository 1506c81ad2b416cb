/*
 * Copies an edit field's text into a target view's position or size when the user presses Enter or
 * the Done action, picking the property by the field's id.
 */
package app.databinding

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jb.bluetoothbuttons.R

class EditorActionListener(private val editText: EditText, private val targetView: View?): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            when (editText.id) {
                // The profile name field only gives up focus, and the target view is left
                // untouched.
                R.id.profile_name -> editText.clearFocus()
                // Empty or non-numeric text changes nothing.
                R.id.text_x -> editText.text.toString().toFloatOrNull()?.let { targetView?.x = it }
                R.id.text_y -> editText.text.toString().toFloatOrNull()?.let { targetView?.y = it }
                // Height and width take whole pixels, and text that does not parse keeps the
                // current value: "12.5" fails toIntOrNull, so the height stays as it was.
                R.id.text_h -> if (targetView != null) {
                    val layoutParams = targetView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = editText.text.toString().toIntOrNull() ?: layoutParams.height
                    // Assigning layoutParams back makes the view apply the changed size.
                    targetView.layoutParams = layoutParams
                }
                R.id.text_w -> if (targetView != null) {
                    val layoutParams = targetView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = editText.text.toString().toIntOrNull() ?: layoutParams.width
                    targetView.layoutParams = layoutParams
                }
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }
}
