/*
 * Picks a template from the shortcut's type string and inflates it as a BaseControlButton. It then
 * sets the mode, the shortcut and, when the shortcut has an id, the details read from the
 * database, before the button applies its layout.
 */
package app.ble

import android.view.LayoutInflater
import android.view.View
import app.controls.BaseControlButton
import app.controls.ControllerType
import app.controls.WheelButtonView
import app.database.DatabaseModule
import app.profile2.ShortcutData
import com.jb.bluetoothbuttons.R

/**
 * Builds the control view of a saved shortcut (a button of a user's layout): the template of its type, with its
 * stored details, placed at its stored position and size.
 */
class ButtonViewGenerator(val databaseModule: DatabaseModule) {

    fun createButtonView(inflater: LayoutInflater, shortcut: ShortcutData, mode: ControllerType): View {
        // A type string outside this table throws IllegalArgumentException, which
        // createShortcutView passes on to its caller.
        val layoutId = when (shortcut.type) {
            "button" -> R.layout.template_button_standard_square_key
            "button circle" -> R.layout.template_button_standard_circle_button
            "analog" -> R.layout.template_button_analog_stick
            "dial" -> R.layout.template_button_circular_dial
            "hscroll" -> R.layout.template_button_scroll_horizontal
            "vscroll" -> R.layout.template_button_scroll_vertical
            "touchpad" -> R.layout.template_button_touchpad
            "macro" -> R.layout.template_button_macro_key
            "layout selector" -> R.layout.template_button_layout_selector
            else -> throw IllegalArgumentException("unknown control type " + shortcut.type)
        }
        // Inflated with no parent, so the caller attaches it; a template whose root is not a
        // BaseControlButton fails the cast.
        val button = inflater.inflate(layoutId, null) as BaseControlButton
        button.mode = mode
        button.shortcutData = shortcut
        val id = shortcut.id
        // A shortcut without an id is built with no stored details.
        if (id != null) {
            button.buttonDetails = databaseModule.buttonDetailsDao.getButtonDetails(id)
            // Only wheel controls also read the details of their wheel positions.
            if (button is WheelButtonView) {
                button.buttonDetailsForWheelPos = databaseModule.buttonDetailsDao.getWheelButtonDetails(id)
            }
        }
        // Called last, once the mode, shortcut and details are all set on the button.
        button.applyShortcutLayout()
        return button
    }

    /** A shortcut's control on the controller screen. */
    fun createShortcutView(inflater: LayoutInflater, shortcut: ShortcutData, mode: ControllerType): View =
        createButtonView(inflater, shortcut, mode)
}
