package app.controls

import android.content.Context
import android.util.AttributeSet
import app.ble.KeyPressSendCoroutine
import app.ble.KeyPressSender
import app.ble.KeyReleaseSendCoroutine
import app.ble.KeyReleaseSender
import app.ble.MediaPressSender
import app.ble.MediaReleaseSender
import app.ble.ModifierPressSender
import app.ble.ModifierReleaseSender
import app.ble.MouseButtonPressSender
import app.ble.MouseButtonReleaseSender
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A control that sends steps instead of holding its action: a dial or a scroll strip. A step one way (up, right,
 * clockwise) presses and releases the primary details, a step the other way the wheel-position details.
 */
abstract class WheelButtonView(context: Context, attrs: AttributeSet) : BaseControlButton(context, attrs) {
    enum class WheelType { UP_DOWN, LEFT_RIGHT, ROTATE_CW_CCW }

    val wheelType: WheelType
        get() = when (type) {
            ConnectionState.DIAL -> WheelType.ROTATE_CW_CCW
            ConnectionState.HORIZONTAL_SCROLL -> WheelType.LEFT_RIGHT
            else -> WheelType.UP_DOWN
        }

    /** How long a step holds its action, in ms. */
    var pressDuration = 0L

    /** The direction of the last step; setting it sends a step that way. */
    var direction: Boolean? = null
        set(value) {
            field = value
            if (value != null) sendWheelStep(value)
        }

    fun sendWheelStep(up: Boolean) {
        val wheel = !up
        val modifier = getDetailNumber(wheel)
        val key = getDetailString(wheel)
        val mouseButton = getDetailMouseButton(wheel)
        val gameBytes = getDetailBytes(wheel)
        val media = getDetailMediaButton(wheel)
        val rm = reportManager
        // One coroutine, so the release always follows the press.
        rm.coroutineScope.launch {
            if (modifier != null) ModifierPressSender(rm, modifier, null)(this)
            if (key != null) KeyPressSender(rm, key, null)(this)
            if (mouseButton != null) MouseButtonPressSender(rm, mouseButton, null)(this)
            if (gameBytes != null) KeyPressSendCoroutine(rm, gameBytes, null)(this)
            if (media != null) MediaPressSender(rm, media, null)(this)
            delay(pressDuration)
            if (modifier != null) ModifierReleaseSender(rm, modifier, null)(this)
            if (key != null) KeyReleaseSender(rm, key, null)(this)
            if (mouseButton != null) MouseButtonReleaseSender(rm, mouseButton, null)(this)
            if (gameBytes != null) KeyReleaseSendCoroutine(rm, gameBytes, null)(this)
            if (media != null) MediaReleaseSender(rm, null)(this)
        }
    }
}
