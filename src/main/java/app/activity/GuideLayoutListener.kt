/*
 * Runs on every global layout pass to keep the selected button and the transformation guide in
 * step, and does nothing while no button is selected or the two already match. During a drag or
 * text input the button takes the guide's position and size, and the value labels follow.
 * Otherwise the guide is moved back onto the button.
 */
package app.activity

import android.view.ViewTreeObserver
import com.jb.bluetoothbuttons.LayoutEditorActivity

internal class GuideLayoutListener(
    private val activity: LayoutEditorActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val selected = activity.layoutViewModel.selectedView.value ?: return
        val guide = activity.transformationGuide
        // Nothing to do while the selected view already matches the guide
        val isAligned = selected.x == guide.x && selected.y == guide.y &&
                selected.height == guide.height && selected.width == guide.width
        if (!isAligned) {
            val viewModel = activity.layoutViewModel
            // A drag only sets isTransforming, while a change made by text input is passed to
            // recordTransform as old and new pairs before the button is overwritten.
            if (viewModel.editorHelper.dragging || activity.isTextInputFocused()) {
                if (viewModel.editorHelper.dragging) {
                    viewModel.isTransforming = true
                } else {
                    viewModel.recordTransform(
                        selected.x, guide.x,
                        selected.y, guide.y,
                        selected.height, guide.height,
                        selected.width, guide.width
                    )
                }
                // Copy the guide's geometry onto the selected view
                selected.x = guide.x
                selected.y = guide.y
                selected.apply {
                    val params = layoutParams
                    params.height = guide.height
                    params.width = guide.width
                    // Assigning layoutParams again makes the view request a new layout at the new
                    // size.
                    layoutParams = params
                }
                selected.updateShortcutGeometry(viewModel.showExitDialog.value)
                viewModel.updateValueLabels(
                    guide.x,
                    guide.y,
                    guide.height,
                    guide.width
                )
                if (activity.isTextInputFocused()) {
                    activity.window.currentFocus?.clearFocus()
                }
            } else {
                // Outside a drag or text input, the guide follows the button instead.
                activity.alignTransformationGuide(selected)
            }
        }
    }
}
