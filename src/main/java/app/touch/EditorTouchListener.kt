package app.touch

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.bluetooth.tasks.ActionType
import app.bluetooth.tasks.EditAction
import app.controls.BaseControlButton
import app.profile2.ShortcutData
import com.jb.bluetoothbuttons.LayoutEditorActivity
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel

/**
 * Handles touches in two modes, chosen by type: delayed popup dismissal or button editing in the
 * layout editor.
 */
class EditorTouchListener: View.OnTouchListener {
    @JvmField val type: Int
    @JvmField val target: Any

    // type 0 expects a PopupController as target, any other type a LayoutEditorActivity
    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                return onTouchDownDismissPopUp(v, event)
            }
            else -> { return onTouchDownAttachView(v, event); }
        }
    }

    private fun onTouchDownDismissPopUp(v: View, event: MotionEvent?): Boolean
    {
        val popupController = target as PopupController

        val action = event!!.action
        val x = event.x.toInt()
        val y = event.y.toInt()

        if (action == MotionEvent.ACTION_DOWN) {
            val popup = popupController.popupWindow

            //a touch inside the showing popup schedules the runnable after 250ms
            if (popup != null && popup.isShowing && x >= 0 && x < popup.width && y >= 0 && y < popup.height) {
                popupController.handler.postDelayed( popupController.dismissRunnable, 250)
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it normally.
                return false
            }
        }

        if (action == MotionEvent.ACTION_UP) {
            //remove runnable if user releases the touch.
            popupController.handler.removeCallbacks(popupController.dismissRunnable)
        }

        return false
    }

    private fun onTouchDownAttachView(view: View, event: MotionEvent?): Boolean {
        val layoutEditorActivity = target as LayoutEditorActivity

        if (event == null) { return false }
        // Only ACTION_DOWN is consumed; every other action returns false untouched.
        if (event.action != MotionEvent.ACTION_DOWN) { return false }

        val vm = layoutEditorActivity.layoutViewModel
        val v = view as BaseControlButton

        vm.hideEditing()
        vm.hideGrid()
        vm.hideNameDialog()

        vm.markChanged()

        val isMenuOpenNow = vm.isMenuOpen.value == true
        val selectedView = vm.selectedView

        // With the menu open, a touch transfers geometry from the selected button instead of
        // changing the selection.
        if (isMenuOpenNow && selectedView.value != null) {
            //copy the enabled size and position properties of the selected button onto the touched one

            val selectedButton = selectedView.value as BaseControlButton

            // This is null when the touched button has no shortcutData; the profile is never
            // carried over.
            val copy = v.shortcutData
                ?.run { ShortcutData( profile = null,relativeLeft = relativeLeft, relativeTop = relativeTop,  width = width, height = height, caption = caption, layoutId = layoutId, icon = icon, color = color, type = type ) }
            val originalLayoutParams = v.layoutParams as ViewGroup.LayoutParams

            if (vm.isSaved) { copy?.height = selectedButton.height; originalLayoutParams.height = selectedButton.height }
            if (vm.isPreviewing) { copy?.width = selectedButton.width; originalLayoutParams.width = selectedButton.width }

            // Assigning layoutParams again makes the view pick up the changed width and height.
            v.layoutParams = originalLayoutParams

            if (vm.isLoaded) { v.x = selectedButton.x; copy?.relativeLeft = selectedButton.x }
            if (vm.isLoading) { v.y = selectedButton.y; copy?.relativeTop = selectedButton.y }

            v.updateShortcutGeometry(originalForm = null)
            vm.closeMenu()

            val buttonId = v.id
            val newProps = v.shortcutData!!
            val oldProps = copy!!
            // Pending redo entries are cleared before the new TRANSFER entry is appended to the
            // edit history.
            vm.discardRedoActions()
            vm.editActions.add (EditAction (buttonId, ActionType.TRANSFER, LayoutEditorViewModel.diffProperties(newProps, oldProps, false), LayoutEditorViewModel.diffProperties(newProps, oldProps, true)))

        } else if (selectedView.value != null) {
            val button = selectedView.value as BaseControlButton?
            if (button == null || v.id != button.id) {
                vm.selectView(v, true);
            }
        } else { vm.selectView(v, true) }

        return true
    }
}
