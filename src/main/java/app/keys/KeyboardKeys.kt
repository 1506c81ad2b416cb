package app.keys

import app.activity.ButtonAction
import input.BindingKeys

/**
 * The keyboard key map a controller template binds (BindingKeys' token).
 */
object KeyboardKeys {
    val map: ButtonAction = BindingKeys.keyboardAction
}
