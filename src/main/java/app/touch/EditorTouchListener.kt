/*
 * Reacts to a finger going down on a layout-editor button. onTouch passes every event, whatever
 * type holds, to onTouchDownAttachView, which ignores anything but ACTION_DOWN. It hides the
 * editing, grid and name-dialog UI and marks the layout changed. Then, when the menu is open and a
 * button is selected, the touched button takes size and position from the selected one and the
 * change is recorded as an edit action. Otherwise the touched button becomes the selection.
 */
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
 * Handles touches on the buttons of the layout editor (type 1; type 0, a popup's touch interceptor,
 * is in EditorTouchListenerLibraryParts).
 */
class EditorTouchListener: View.OnTouchListener {
    @JvmField val type: Int
    @JvmField val target: Any

    // target is the LayoutEditorActivity
    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (type) {
            else -> { return onTouchDownAttachView(v, event); }
        }
    }

    private fun onTouchDownAttachView(view: View, event: MotionEvent?): Boolean {
        val layoutEditorActivity = target as LayoutEditorActivity

        if (event == null) { return false }
        // Returning false for every non-down event leaves move and up events unconsumed.
        if (event.action != MotionEvent.ACTION_DOWN) { return false }

        val vm = layoutEditorActivity.layoutViewModel
        val v = view as BaseControlButton

        vm.hideEditing()
        vm.hideGrid()
        vm.hideNameDialog()

        vm.markChanged()

        val isMenuOpenNow = vm.isMenuOpen.value == true
        val selectedView = vm.selectedView

        if (isMenuOpenNow && selectedView.value != null) {
            //copy the enabled size and position properties of the selected button onto the touched one

            val selectedButton = selectedView.value as BaseControlButton

            // Copies the touched button's shortcut data before any change, with its first two
            // fields set to null; it is the old side of the recorded edit, and it is null when the
            // button has no shortcut data.
            val copy = v.shortcutData
                ?.run { ShortcutData(null, null, layoutId, relativeTop, relativeLeft, height, width, caption, icon, color, type) }
            val originalLayoutParams = v.layoutParams as ViewGroup.LayoutParams

            // Each view-model flag gates one property: isSaved the height, isPreviewing the width,
            // isLoaded x and isLoading y.
            if (vm.isSaved) { copy?.height = selectedButton.height; originalLayoutParams.height = selectedButton.height }
            if (vm.isPreviewing) { copy?.width = selectedButton.width; originalLayoutParams.width = selectedButton.width }

            // Setting layoutParams again makes the view take the new height and width.
            v.layoutParams = originalLayoutParams

            if (vm.isLoaded) { v.x = selectedButton.x; copy?.relativeLeft = selectedButton.x }
            if (vm.isLoading) { v.y = selectedButton.y; copy?.relativeTop = selectedButton.y }

            v.updateShortcutGeometry(adjusted = null)
            vm.closeMenu()

            val buttonId = v.id
            val newProps = v.shortcutData!!
            val oldProps = copy!!
            // Redo entries are dropped before the new TRANSFER action is added to editActions.
            vm.discardRedoActions()
            vm.editActions.add (EditAction (buttonId, ActionType.TRANSFER, LayoutEditorViewModel.diffProperties(newProps, oldProps, false), LayoutEditorViewModel.diffProperties(newProps, oldProps, true)))

        } else if (selectedView.value != null) {
            // A different or missing button is replaced by the touched one, and touching the
            // button that is already selected leaves the selection as it is.
            val button = selectedView.value as BaseControlButton?
            if (button == null || v.id != button.id) {
                vm.selectView(v, true);
            }
        } else { vm.selectView(v, true) }

        return true
    }
}
