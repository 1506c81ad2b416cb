package app.ble

/**
 * Where an input event comes from. InputEventCollector picks the held state it changes, and the report it sends,
 * by it.
 */
enum class ControllerEntryPoint {
    KEYBOARD_KEY, KEYBOARD_MODIFIED, MOUSE_BUTTON, MOUSE_MOVE, MEDIA, ANALOG_MOVEMENT, ANALOG_CAMERA, GAME_BUTTON
}

enum class InputAction { PRESSED, RELEASED, MOVE }

/**
 * One control input on its way through BluetoothCommandThread.keyEventChannel. data is a key name (String), a bit
 * mask (Byte), the three game-control bytes (ByteArray) or a move (IntArray of x, y). retry asks HidReportCoroutine
 * to resend the resulting report while the host stays connected.
 */
class InputEvent(val type: ControllerEntryPoint, val action: InputAction, val data: Any, val retry: Boolean)
