package app.keys

import app.activity.ButtonAction
import input.MediaKeyMaps

/**
 * The media key map a controller template binds (MediaKeyMaps' token).
 */
object MediaKeys {
    val map: ButtonAction = MediaKeyMaps.hidSpec
}
