package app.ble

import app.ble.EventType.*
import input.HatSwitchHelper
import input.MediaKeyMaps
import kotlinx.coroutines.delay
import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.experimental.xor

/**
 * Turns queued input events into state changes on the service, then asks it to send the matching
 * report. Each press raises keyCount and each release lowers it, so the two must stay paired for
 * the idle keep-alive to fire.
 */
class InputEventCollector(private val service: BluetoothCommandThread) {
    suspend fun run() {
        // Once the channel reports no more events, wait briefly and start iterating it again
        while (true) {
            for (event in service.keyEventChannel) {
                dispatch(event)
            }
            delay(5)
        }
    }

    private fun dispatch(event: InputEvent) {
        val gravity = event.gravity
        val type = event.type
        val data = event.data
        when (event.state) {
            EventAction.PRESSED, EventAction.RELEASED -> {
                val state = event.state == EventAction.PRESSED
                val active = service.active
                if (state) {
                    service.keyCount++
                    when (type) {
                        BUTTONS -> {
                            val bit = data as Byte
                            service.dBits = (bit or service.dBits).toByte()
                            service.dMessage(gravity)
                        }
                        MOD_KEYS -> {
                            val key = data as String
                            // Checked first so a repeated press does not add the key twice; a
                            // single release then removes it.
                            if (!active.contains(key)) active.add(key)
                            service.dMessage(gravity)
                        }
                        TRIGGER -> {
                            val bit = data as Byte
                            service.gBits = (bit or service.gBits).toByte()
                            service.oMessage(0, 0, gravity)
                        }
                        AXES -> {
                            val values = data as ByteArray
                            val lastValues = service.axes
                            // A shorter array leaves the axes unchanged, but the axis message is
                            // still sent with the current values.
                            if (values.size >= lastValues.size) {
                                for (i in lastValues.indices) {
                                    val origin = lastValues[i]
                                    // Index 2 holds the hat switch: directions map to 1 through 8
                                    // clockwise from Up, and any other value maps to 0.
                                    if (i == 2) { // dpadIndex
                                        val dpadValue = values[i]
                                        service.axes[i] = when (dpadValue) {
                                            HatSwitchHelper.dpadDirections["Up"] -> 1.toByte()
                                            HatSwitchHelper.dpadDirections["Up + Right"] -> 2.toByte()
                                            HatSwitchHelper.dpadDirections["Right"] -> 3.toByte()
                                            HatSwitchHelper.dpadDirections["Down + Right"] -> 4.toByte()
                                            HatSwitchHelper.dpadDirections["Down"] -> 5.toByte()
                                            HatSwitchHelper.dpadDirections["Down + Left"] -> 6.toByte()
                                            HatSwitchHelper.dpadDirections["Left"] -> 7.toByte()
                                            HatSwitchHelper.dpadDirections["Up + Left"] -> 8.toByte()
                                            else -> 0.toByte()
                                        }
                                    } else {
                                        // Other indices accumulate held bits by OR.
                                        service.axes[i] = (origin or values[i]).toByte()
                                    }
                                }
                            }
                            service.axisMessage(gravity)
                        }
                        MEDIACODE -> {
                            var keyCode = data as Byte
                            // Only Android hosts get translated codes; a code missing from
                            // MediaKeyMaps becomes 0x00.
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
                    // Never goes below zero, so a release with no matching press leaves the count
                    // at 0 instead of -1.
                    if (service.keyCount > 0) service.keyCount--
                    else service.keyCount = 0
                    when (type) {
                        BUTTONS -> {
                            val bit = data as Byte
                            // Evaluated left to right as (dBits xor bit) and dBits, which clears
                            // only the released bit: dBits 0110 with bit 0100 gives 0010, while a
                            // bit not set, like 0001, leaves 0110 unchanged.
                            service.dBits = service.dBits xor bit and service.dBits
                            service.dMessage(gravity)
                        }
                        MOD_KEYS -> {
                            active.remove(data as String)
                            service.dMessage(gravity)
                        }
                        TRIGGER -> {
                            val bit = data as Byte
                            // Same clearing as for buttons: only the released bit drops out of
                            // gBits.
                            service.gBits = service.gBits xor bit and service.gBits
                            service.oMessage(0, 0, gravity)
                        }
                        AXES -> {
                            val values = data as ByteArray
                            val lastValues = service.axes
                            if (values.size >= lastValues.size) {
                                for (i in lastValues.indices) {
                                    val origin = lastValues[i]
                                    if (i == 2) { // dpadIndex
                                        // Any release centres the hat switch, whatever direction
                                        // the event carries.
                                        service.axes[i] = 0.toByte()
                                    } else {
                                        // Clears from the stored byte the bits carried in the
                                        // release, e.g. 0110 released with 0010 gives 0100.
                                        service.axes[i] = (origin and (origin xor values[i])).toByte()
                                    }
                                }
                            }
                            service.axisMessage(gravity)
                        }
                        MEDIACODE -> {
                            // Release zeroes the whole code rather than single bits, since
                            // mediaCode holds one key at a time.
                            service.mediaCode = 0
                            service.mediaMessage(gravity)
                        }
                        else -> {}
                    }
                }
            }
            EventAction.MOVED -> {
                // MOVED events must carry at least two ints.
                val value = data as IntArray
                when (type) {
                    S_OSCILLATION -> {
                        service.oMessage(value[0], value[1], gravity)
                    }
                    AXES_ANALOG -> {
                        // toByte keeps the low 8 bits, so values outside -128..127 wrap: 200
                        // becomes -56 and 300 becomes 44.
                        service.aBytes = byteArrayOf(value[0].toByte(), value[1].toByte())
                        service.axisMessage(gravity)
                    }
                    TOUCH_ANALOG -> {
                        service.tBytes = byteArrayOf(value[0].toByte(), value[1].toByte())
                        service.axisMessage(gravity)
                    }
                    else -> {}
                }
            }
        }
    }
}
