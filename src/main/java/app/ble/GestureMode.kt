package app.ble

/** What dragging the transformation guide of the layout editor does: move the button or change its size. */
enum class GestureMode { PAN, SIZE }
