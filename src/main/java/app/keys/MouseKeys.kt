package app.keys

import app.activity.ButtonAction
import input.MouseButtonMap

/**
 * The mouse button map a controller template binds (MouseButtonMap's token).
 */
object MouseKeys {
    val map: ButtonAction = MouseButtonMap.spec
}
