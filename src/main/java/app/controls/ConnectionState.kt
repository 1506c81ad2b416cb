package app.controls

/**
 * The kind of a control on a layout.
 */
enum class ConnectionState {
    BUTTON, BUTTON_CIRCLE, ANALOG, TOUCHPAD, DIAL, HORIZONTAL_SCROLL, VERTICAL_SCROLL, LAYOUT_SELECTOR, MACRO
}
