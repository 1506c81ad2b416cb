package app.keys

import app.activity.ButtonAction
import input.GamepadButtonMaps

/**
 * The gamepad button map a controller template binds (GamepadButtonMaps' token).
 */
object GamepadKeys {
    val map: ButtonAction = GamepadButtonMaps.sizeSpec
}
