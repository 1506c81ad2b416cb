/*
 * Routes values from several observed sources to one of three handlers, chosen by the integer kind
 * fixed at construction: kinds 1, 2, 3 and 9 take a Boolean, kinds 5 to 8 a nullable
 * BaseControlButton, and every other kind a nullable String. Many branches reset a view-model
 * field to null or false after acting on it, such as selectedName, removedViewEvent, copiedView
 * and restoredView, so that a value stored there is handled once.
 */
package app.activity

import android.app.AlertDialog
import android.content.Context
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import app.controls.BaseControlButton
import com.jb.bluetoothbuttons.LayoutEditorActivity
import com.jb.bluetoothbuttons.R

// One observer class shared by several LiveData sources, selected by kind
internal class EditorCallback(
    private val activity: LayoutEditorActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The cast is non-null, so a null value reaching a flag kind throws here.
            1, 2, 3, 9 -> handleFlag(value as Boolean)
            5, 6, 7, 8 -> handleButton(value as BaseControlButton?)
            else -> handleText(value as String?)
        }
    }

    /**
     * Kinds 1 to 3 act only on true and ignore false, while kind 9 acts on both values.
     */
    private fun handleFlag(flag: Boolean) {
        when (kind) {
            1 -> {
                if (flag) {
                    // The dialog is cancelable and has only a positive action, which is handled by
                    // LayoutEditorDialogListener with kind 4.
                    AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.dialog_create_new_layout_message))
                        .setCancelable(true)
                        .setPositiveButton(
                            activity.getString(R.string.dialog_create_new_layout_action),
                            LayoutEditorDialogListener(
                                activity,
                                4
                            )
                        )
                        .create().show()
                    activity.layoutViewModel.isKeyboardVisible.value = false
                }
            }
            2 -> {
                if (flag)
                    activity.discardAndFinish()
            }
            3 -> {
                if (flag) {
                    // The window token is read before focus is cleared, because clearing focus
                    // first could leave currentFocus null and the keyboard would then not be
                    // hidden.
                    activity.layoutViewModel.hasChanges.value = false
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        activity.currentFocus?.windowToken,
                        0
                    )
                    activity.currentFocus?.clearFocus()
                }
            }
            else -> {
                // post queues selectAllTab on the view's message queue, so it runs after the
                // current work instead of immediately.
                if (flag) activity.binding.nameInput.post(activity::selectAllTab)
                else activity.binding.nameInput.clearFocus()
            }
        }
    }

    private fun handleText(text: String?) {
        when (kind) {
            0 -> {
                // isPreviewVisible must already hold a value, or !! throws; the icon list is
                // rebuilt only while the preview is shown.
                if (activity.layoutViewModel.isPreviewVisible.value!!) {
                    val list = activity.resources.getStringArray(R.array.button_icon_names).toList()
                    // The match ignores case, so the input "up" keeps any name that contains "Up"
                    // or "UP"; null or empty input restores the full list.
                    if (!text.isNullOrEmpty()) activity.layoutViewModel.populateIconList(list.filter {
                        it.contains(
                            text,
                            true
                        )
                    })
                    else activity.layoutViewModel.populateIconList(list)
                }
            }
            4 -> {
                // A null name is ignored; after the button is added, selectedName is cleared.
                if (text != null)
                    activity.addButtonFromTemplate(text, null).apply {
                        activity.layoutViewModel.selectedName.value = null
                    }
            }
            else -> activity.layoutViewModel.selectedView.value?.setCaption(text)
        }
    }

    private fun handleButton(button: BaseControlButton?) {
        when (kind) {
            5 -> {
                // A null button ends the drag: the size and position labels are emptied, the
                // change is recorded and the properties panel closes.
                if (button == null) {
                    activity.layoutViewModel.apply {
                        isDragging.value = false
                        widthValue.value = null
                        heightValue.value = null
                        yValue.value = null
                        xValue.value = null
                        markChanged()
                    }
                    activity.layoutViewModel.isPropertiesOpen.value = false
                } else {
                    // The guide is first placed on the newly selected button, then dragging is
                    // flagged.
                    activity.alignTransformationGuide(button)
                    activity.layoutViewModel.isDragging.value = true
                }
            }
            6 -> {
                if (button != null) {
                    activity.editorSpace.removeView(button)
                    activity.layoutViewModel.removedViewEvent.value = null
                }
            }
            7 -> {
                if (button != null) {
                    // The copy is made from the template type of the source button, so
                    // shortcutData must be non-null or !! throws.
                    activity.addButtonFromTemplate(
                        button.shortcutData!!.type,
                        button
                    ).apply {
                        activity.layoutViewModel.copiedView.value = null
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.button_duplicate_animation)
                        activity.transformationGuide.startAnimation(animation)
                    }
                }
            }
            else -> {
                if (button != null) {
                    activity.editorSpace.addView(button)
                    activity.layoutViewModel.restoredView.value = null
                }
            }
        }
    }
}
