/*
 * Drains input events from the command thread's channel and turns each one into a report update on
 * that thread. Presses set bits, keys or axis values in shared state on the service (dBits, gBits,
 * axes, active, mediaCode), releases clear them, and each change ends in the message call for that
 * report kind. The service's keyCount tracks how many inputs are held; KeepAliveLoop reads it. The
 * invoke loop never returns on its own.
 */
package app.ble

import app.ble.ControllerEntryPoint.*
import input.GamepadButtonMaps
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import input.MediaKeyMaps
import kotlinx.coroutines.delay
import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.experimental.xor

class InputEventCollector(private val service: BluetoothCommandThread, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Once the channel reports no more events, wait briefly and start iterating it again
        while (true) {
            // When this iteration ends, the loop waits 5 ms and iterates the channel again.
            for (event in service.keyEventChannel) {
                dispatch(event)
            }
            delay(5)
        }
    }

    private fun dispatch(event: InputEvent) {
        // The event's retry value is passed unchanged to every message call below.
        val gravity = event.retry
        val type = event.type
        val data = event.data
        when (event.action) {
            InputAction.PRESSED, InputAction.RELEASED -> {
                val state = event.action == InputAction.PRESSED
                val active = service.active
                if (state) {
                    // A keyboard key already in active is not counted twice; the check runs before
                    // the key is added, so a repeated press of "a" leaves keyCount unchanged.
                    if (type != KEYBOARD_KEY || !active.contains(data as String)) service.keyCount++
                    when (type) {
                        KEYBOARD_MODIFIED -> {
                            val bit = data as Byte
                            // Ors the modifier bit into the held set: 0x01 on top of 0x04 gives
                            // 0x05.
                            service.dBits = (bit or service.dBits).toByte()
                            service.dMessage(gravity)
                        }
                        KEYBOARD_KEY -> {
                            val key = data as String
                            // active holds each key at most once.
                            if (!active.contains(key)) active.add(key)
                            service.dMessage(gravity)
                        }
                        MOUSE_BUTTON -> {
                            val bit = data as Byte
                            service.gBits = (bit or service.gBits).toByte()
                            // A button change sends a mouse report with zero movement.
                            service.oMessage(0, 0, gravity)
                        }
                        GAME_BUTTON -> {
                            val values = data as ByteArray
                            val lastValues = service.axes
                            // A shorter array leaves axes untouched, but the axis report is still
                            // sent.
                            if (values.size >= lastValues.size) {
                                for (i in lastValues.indices) {
                                    val origin = lastValues[i]
                                    // Index 2 holds the d-pad: its value is looked up among the
                                    // eight directions and stored as 1 to 8 clockwise from Up, or
                                    // 0 if none matches.
                                    if (i == 2) { // dpadIndex
                                        val dpadValue = values[i]
                                        service.axes[i] = when (dpadValue) {
                                            GamepadButtonMaps.dpadDirections["Up"] -> 1.toByte()
                                            GamepadButtonMaps.dpadDirections["Up + Right"] -> 2.toByte()
                                            GamepadButtonMaps.dpadDirections["Right"] -> 3.toByte()
                                            GamepadButtonMaps.dpadDirections["Down + Right"] -> 4.toByte()
                                            GamepadButtonMaps.dpadDirections["Down"] -> 5.toByte()
                                            GamepadButtonMaps.dpadDirections["Down + Left"] -> 6.toByte()
                                            GamepadButtonMaps.dpadDirections["Left"] -> 7.toByte()
                                            GamepadButtonMaps.dpadDirections["Up + Left"] -> 8.toByte()
                                            else -> 0.toByte()
                                        }
                                    } else {
                                        // Other axis bytes gain the pressed bits, leaving earlier
                                        // held bits set.
                                        service.axes[i] = (origin or values[i]).toByte()
                                    }
                                }
                            }
                            service.axisMessage(gravity)
                        }
                        MEDIA -> {
                            var keyCode = data as Byte
                            // For a host of type "andr" the code is translated through
                            // mediaKeyCodes; a code missing from the map becomes 0.
                            if (service.bluetoothServiceHandler.hostDevice?.deviceType == "andr"){
                                keyCode= if (MediaKeyMaps.mediaKeyCodes.containsKey(keyCode))
                                    MediaKeyMaps.mediaKeyCodes[keyCode]!!
                                else 0x00
                            }
                            service.mediaCode = keyCode
                            service.mediaMessage(gravity)
                        }
                        else -> {}
                    }
                } else {
                    // keyCount never drops below zero, even on a release with no matching press.
                    if (service.keyCount > 0) service.keyCount--
                    else service.keyCount = 0
                    when (type) {
                        KEYBOARD_MODIFIED -> {
                            val bit = data as Byte
                            // Infix calls group left to right, giving (dBits xor bit) and dBits,
                            // which clears the bit: 0x05 with 0x01 gives 0x04 and 0x05, so 0x04; a
                            // bit not held leaves dBits unchanged.
                            service.dBits = service.dBits xor bit and service.dBits
                            service.dMessage(gravity)
                        }
                        KEYBOARD_KEY -> {
                            // Removing a key not in active has no effect, but a report is still
                            // sent.
                            active.remove(data as String)
                            service.dMessage(gravity)
                        }
                        MOUSE_BUTTON -> {
                            val bit = data as Byte
                            service.gBits = service.gBits xor bit and service.gBits
                            service.oMessage(0, 0, gravity)
                        }
                        GAME_BUTTON -> {
                            val values = data as ByteArray
                            val lastValues = service.axes
                            if (values.size >= lastValues.size) {
                                for (i in lastValues.indices) {
                                    val origin = lastValues[i]
                                    if (i == 2) { // dpadIndex
                                        // Any release clears the d-pad to 0, whichever direction
                                        // was held.
                                        service.axes[i] = 0.toByte()
                                    } else {
                                        // Clears only the released bits: origin 0x03 with 0x01
                                        // gives 0x03 and 0x02, so 0x02.
                                        service.axes[i] = (origin and (origin xor values[i])).toByte()
                                    }
                                }
                            }
                            service.axisMessage(gravity)
                        }
                        MEDIA -> {
                            // Media release always sends code 0.
                            service.mediaCode = 0
                            service.mediaMessage(gravity)
                        }
                        else -> {}
                    }
                }
            }
            InputAction.MOVE -> {
                // Only the first two ints are read.
                val value = data as IntArray
                when (type) {
                    MOUSE_MOVE -> {
                        service.oMessage(value[0], value[1], gravity)
                    }
                    ANALOG_MOVEMENT -> {
                        // toByte keeps the low eight bits, so 200 becomes -56 and 300 becomes 44.
                        service.aBytes = byteArrayOf(value[0].toByte(), value[1].toByte())
                        service.axisMessage(gravity)
                    }
                    ANALOG_CAMERA -> {
                        service.tBytes = byteArrayOf(value[0].toByte(), value[1].toByte())
                        service.axisMessage(gravity)
                    }
                    else -> {}
                }
            }
        }
    }
}
