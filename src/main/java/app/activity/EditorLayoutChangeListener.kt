/*
 * Watches layout changes in the layout editor, with mode choosing the role. Mode 0 reacts to the
 * editor root. It does nothing while an EditText holds focus, and it stops when the bounds are
 * unchanged and editorSpace already fills its parent in width or height. Otherwise it registers a
 * mode 1 listener and posts an AspectRatioResizer built from the root's size. Mode 1 reacts to
 * real bound changes of a view and either consumes the shared skipNextLayout flag to start
 * ButtonFlashCoroutine or saves the view's height and width into the current layout.
 */
package app.activity

import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.ble.AspectRatioResizer
import com.jb.bluetoothbuttons.LayoutEditorActivity
import kotlinx.coroutines.launch

class EditorLayoutChangeListener(
    private val activity: LayoutEditorActivity,
    private val mode: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (mode != 0) {
            if (v != null && (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom)) {
                // The flag is cleared here, so only the first bound change after it is set flashes
                // instead of saving; mode 0 also reads it to decide whether to add a listener.
                if (activity.layoutViewModel.skipNextLayout) {
                    activity.layoutViewModel.skipNextLayout = false
                    activity.layoutViewModel.viewModelScope.launch(block = ButtonFlashCoroutine(activity))
                } else {
                    val detailVisible = activity.layoutViewModel
                        .isPropertiesOpen.value!!
                    if (!detailVisible) {
                        val editing = activity.layoutViewModel
                            .isEditing.value!!
                        if (!editing) {
                            val moving = activity.layoutViewModel
                                .isDragging.value!!
                            // Sizes are saved only while no properties panel, edit or drag is
                            // active; the !! reads assume these LiveData already hold values.
                            if (!moving) {
                                // keep the new size on the selected preset
                                val selectedPreset = activity.layoutViewModel
                                    .currentLayout.value
                                // Height goes to sortIndex and width to position, the pair that
                                // ControllerCallback compares to choose landscape or portrait.
                                selectedPreset?.sortIndex = v.height
                                val selectedPreset2 = activity.layoutViewModel
                                    .currentLayout.value
                                selectedPreset2?.position = v.width
                            }
                        }
                    }
                }
            }
        } else {
            val text = activity.binding.root.findFocus()
            if (!(text is EditText)) {
                if (left == oldLeft && right == oldRight) {
                    val oTop = top
                    val oBottom = bottom
                    if (oTop == oldTop && oBottom == oldBottom) {
                        val spaceW = activity.editorSpace.width
                        val editorW =
                            activity.editorSpace.parent.let { it as View }.width
                        // For example, a parent of 1080x1920 and an editorSpace of 1080x600 return
                        // at the width check, because the space already spans one axis.
                        if (spaceW == editorW) return
                        val spaceH = activity.editorSpace.height
                        val editorH =
                            activity.editorSpace.parent.let { it as View }.height
                        if (spaceH == editorH) return
                    }
                }
                // A zero width or height means editorSpace has no measured size yet, so no resize
                // is posted.
                if (!(activity.editorSpace.height <= 0)) {
                    if (activity.editorSpace.width > 0) {
                        if (!activity.layoutViewModel.skipNextLayout) {
                            val df = LayoutEditorLayoutListener(activity, 1)
                            v!!.addOnLayoutChangeListener(df)
                        }
                        val resizer =
                            AspectRatioResizer(
                                activity.binding.root.width,
                                activity.binding.root.height,
                                activity.editorSpace
                            )
                        // post queues the resize on the view's message queue instead of changing
                        // sizes inside this layout callback.
                        activity.editorSpace.post(resizer)
                    }
                }
            }
        }
    }
}
