package app.databinding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.jb.bluetoothbuttons.R
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel

/**
 * For TYPE_VIEW target must be the EditText; any other type expects a LayoutEditorViewModel, or
 * the cast throws.
 */
class LayoutEditorFocusListener(private val target: Any, private val type: Int = 1): View.OnFocusChangeListener {
    companion object {
        const val TYPE_VIEW = 0
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(type) {
            TYPE_VIEW -> {
                val editText = target as EditText
                val imm = editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // showSoftInput shows the keyboard, or keeps it shown, when the field gains
                // focus; losing focus does nothing here.
                if(hasFocus) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val viewModel = target as LayoutEditorViewModel
                // On losing focus, restore the field's text from the view model.
                if(!hasFocus) {
                    // Views other than these four fields, or a null view, are left unchanged.
                    when(view?.id) {
                        R.id.text_x -> {
                            view as EditText
                            // This discards unconfirmed edits; a null value empties the field, and
                            // a non-CharSequence value makes the cast throw.
                            view.setText(viewModel.xValue.value as CharSequence?)
                        }
                        R.id.text_y -> {
                            view as EditText
                            view.setText(viewModel.yValue.value as CharSequence?)
                        }
                        R.id.text_h -> {
                            view as EditText
                            view.setText(viewModel.heightValue.value as CharSequence?)
                        }
                        R.id.text_w -> {
                            view as EditText
                            view.setText(viewModel.widthValue.value as CharSequence?)
                        }
                    }
                }
            }
        }
    }
}
