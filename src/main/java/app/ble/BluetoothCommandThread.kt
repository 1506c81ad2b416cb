package app.ble

import android.bluetooth.BluetoothProfile
import app.bluetooth.BluetoothHidController
import input.BindingKeys
import kotlin.experimental.and
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The report manager. Controls queue InputEvents on keyEventChannel (through the *Sender classes, launched on
 * coroutineScope); InputEventCollector folds them into the held state below and calls the *Message builders, which
 * turn that state into the input reports of input.HidDescriptors and queue them on reportChannel for
 * HidReportCoroutine. Reports are only built while the host is connected.
 */
class BluetoothCommandThread(val bluetoothServiceHandler: BluetoothHidController) {
    /**
     * Runs one coroutine at a time, in launch order: the inputs that the controls launch (or hand to the send*
     * calls) one after another reach the host in that order.
     */
    @JvmField
    @OptIn(ExperimentalCoroutinesApi::class)
    val inOrder = Dispatchers.Default.limitedParallelism(1)

    /** Set by ControllerViewModel (on inOrder) before it launches the collector, keep-alive and report coroutines. */
    lateinit var coroutineScope: CoroutineScope

    /** Gamepad-report sized buffers that ControllerViewModel renews; each report is built in its own array. */
    @JvmField
    var sendBuffer = ByteArray(7)

    @JvmField
    var pendingBuffer = ByteArray(7)

    val keyEventChannel = Channel<InputEvent>(Channel.BUFFERED)
    val reportChannel = Channel<PendingReport>(Channel.BUFFERED)

    /** Stamped by HidReportCoroutine after each report; KeepAliveLoop sends blanks when it gets old. */
    var lastReportTime = 0L

    /** Presses not yet released. */
    var keyCount = 0

    /** Held keyboard keys by name (input.BindingKeys), in press order; a report carries the first six. */
    val active = ArrayList<String>()

    /** Keyboard modifier bits (BindingKeys.modifierKeys). */
    var dBits: Byte = 0

    /** Mouse button bits (input.MouseButtonMap). */
    var gBits: Byte = 0

    /** Gamepad buttons 1-8 and 9-16 (input.GamepadButtonMaps) and the hat switch (0 centred, 1-8 from Up clockwise). */
    val axes = ByteArray(3)

    /** Left stick x, y. */
    var aBytes = ByteArray(2)

    /** Right stick x, y. */
    var tBytes = ByteArray(2)

    /** The held media key: a MediaKeyMaps bit, or for Android hosts its consumer usage. */
    var mediaCode: Byte = 0

    /** Keyboard report, id 1: modifier bits, then the usages of up to six held keys. */
    fun dMessage(retry: Boolean) {
        val report = ByteArray(7)
        report[0] = dBits
        for ((i, key) in active.take(6).withIndex()) {
            report[i + 1] = BindingKeys.keyUsages[key] ?: 0
        }
        val pending = pendingReport(1, report, retry) ?: return
        coroutineScope.launch(block = ReportSendCoroutine(this, pending, null))
    }

    /**
     * Mouse report, id 2: buttons 1-3, x, y and wheel. The descriptor has no buttons for the "Scroll Up" (64) and
     * "Scroll Down" (128) bits, so a held one turns the wheel by one step per report.
     */
    fun oMessage(x: Int, y: Int, retry: Boolean) {
        val wheel = when {
            gBits and 64 != 0.toByte() -> 1
            gBits and -128 != 0.toByte() -> -1
            else -> 0
        }
        val report = byteArrayOf(gBits and 7, x.toByte(), y.toByte(), wheel.toByte())
        val pending = pendingReport(2, report, retry) ?: return
        coroutineScope.launch(block = ReportSendLoopCoroutine(this, pending, null))
    }

    /**
     * Gamepad report, id 3: 16 buttons, hat switch, then x, y (left stick) and z, rz (right stick). Android hosts
     * get the descriptor with brake and accelerator axes, which stay at 0.
     */
    fun axisMessage(retry: Boolean) {
        val report = byteArrayOf(axes[0], axes[1], axes[2], aBytes[0], aBytes[1], tBytes[0], tBytes[1])
        val pending = pendingReport(3, if (isAndroidHost()) report + byteArrayOf(0, 0) else report, retry) ?: return
        coroutineScope.launch(block = ReportSendRetryCoroutine(this, pending, null))
    }

    /** Media report, id 4: a 16-bit consumer usage for Android hosts, otherwise one byte of media key bits. */
    fun mediaMessage(retry: Boolean) {
        val report = if (isAndroidHost()) byteArrayOf(mediaCode, 0) else byteArrayOf(mediaCode)
        val pending = pendingReport(4, report, retry) ?: return
        coroutineScope.launch(block = ReportSendOnceCoroutine(this, pending, null))
    }

    /** Releases everything held and sends a blank report for each id. */
    fun reset() {
        keyCount = 0
        active.clear()
        dBits = 0
        gBits = 0
        axes.fill(0)
        aBytes = ByteArray(2)
        tBytes = ByteArray(2)
        mediaCode = 0
        dMessage(false)
        oMessage(0, 0, false)
        axisMessage(false)
        mediaMessage(false)
    }

    /** Releases everything held (the controller screen leaving or pausing). */
    fun releaseAll() = reset()

    /** Key press by name. */
    fun sendText(key: String) {
        coroutineScope.launch(block = KeyPressSender(this, key, null))
    }

    /** Key release by name. */
    fun sendName(key: String) {
        coroutineScope.launch(block = KeyReleaseSender(this, key, null))
    }

    /** Modifier release. */
    fun sendByte(modifier: Byte) {
        coroutineScope.launch(block = ModifierReleaseSender(this, modifier, null))
    }

    /** Mouse button press. */
    fun sendMode(button: Byte) {
        coroutineScope.launch(block = MouseButtonPressSender(this, button, null))
    }

    /** Mouse button release. */
    fun sendFlags(button: Byte) {
        coroutineScope.launch(block = MouseButtonReleaseSender(this, button, null))
    }

    /** Game-control release (the three bytes of BaseControlButton.getDetailBytes). */
    fun sendRaw(bytes: ByteArray) {
        coroutineScope.launch(block = KeyReleaseSendCoroutine(this, bytes, null))
    }

    /** Media key release. */
    fun sendPing() {
        coroutineScope.launch(block = MediaReleaseSender(this, null))
    }

    private fun isAndroidHost() = bluetoothServiceHandler.hostDevice?.deviceType == "andr"

    private fun pendingReport(reportId: Int, report: ByteArray, retry: Boolean): PendingReport? {
        val host = bluetoothServiceHandler.hostDevice?.bluetoothDevice
        if (host == null || bluetoothServiceHandler.connectionState.value != BluetoothProfile.STATE_CONNECTED) return null
        return PendingReport(host, reportId, report, retry)
    }
}
