package app.types

import app.controls.ConnectionState

/**
 * The name a control kind is stored under (ShortcutData.type) and added by in the layout editor.
 */
fun typeToString(type: ConnectionState): String? = when (type) {
    ConnectionState.BUTTON -> "button"
    ConnectionState.BUTTON_CIRCLE -> "button circle"
    ConnectionState.ANALOG -> "analog"
    ConnectionState.TOUCHPAD -> "touchpad"
    ConnectionState.DIAL -> "dial"
    ConnectionState.HORIZONTAL_SCROLL -> "hscroll"
    ConnectionState.VERTICAL_SCROLL -> "vscroll"
    ConnectionState.LAYOUT_SELECTOR -> "layout selector"
    ConnectionState.MACRO -> "macro"
}
