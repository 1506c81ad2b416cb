package app.controls

import com.jb.bluetoothbuttons.buttons.Analog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the analog stick's knob (its label) with the finger, from the first touch point up to the control's edge.
 */
class AnalogPositionTask(
    private val analog: Analog,
    private val x: Float,
    private val y: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val knob = analog.labelView ?: return
        val maxX = maxOf(0f, (analog.width - knob.width) / 2f)
        val maxY = maxOf(0f, (analog.height - knob.height) / 2f)
        val dx = (x - analog.anchorX).coerceIn(-maxX, maxX)
        val dy = (y - analog.anchorY).coerceIn(-maxY, maxY)
        knob.post {
            knob.translationX = dx
            knob.translationY = dy
        }
    }
}
