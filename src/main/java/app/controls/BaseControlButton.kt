/*
 * Base class for the on-screen controls of a Bluetooth remote layout, built as a ConstraintLayout
 * whose geometry, caption and icon come from a ShortcutData record and whose input bindings come
 * from one or two ButtonDetails slots. Construction pulls the shared services from the
 * application's singleton component. After inflation the control is disabled if the connected
 * host's device type excludes any input it carries, and the vibrate and sound preferences are
 * read. applyShortcutLayout places the control from the stored data; adjustLayout then scales it
 * from the size it was designed at to the parent's current size, and updateShortcutGeometry writes
 * positions back. In CONTROLLER mode, onTouchDown and onTouchUp turn the bound keys, modifiers,
 * mouse, gamepad and media values into press and release reports on the shared command thread.
 */
package app.controls

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.VibrationEffect
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.ble.BluetoothCommandThread
import app.ble.KeyPressSendCoroutine
import app.ble.MediaPressSender
import app.ble.ModifierPressSender
import app.ble.MyPreference
import app.ble.SoundPlayer
import app.bluetooth.BluetoothHidController
import app.database.DatabaseModule
import app.profile2.ButtonDetails
import app.profile2.BluetoothDeviceData
import app.profile2.ShortcutData
import app.types.typeToString
import app.ui.SingletonComponent
import com.jb.bluetoothbuttons.R
import com.jb.bluetoothbuttons.buttons.Button
import com.jb.bluetoothbuttons.buttons.CircleButton
import com.jb.bluetoothbuttons.buttons.Dial
import com.jb.bluetoothbuttons.buttons.LayoutSelector
import com.jb.bluetoothbuttons.buttons.ScrollHorizontal
import com.jb.bluetoothbuttons.buttons.ScrollVertical
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

abstract class BaseControlButton constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0, 0) {
    /**
     * Resolved lazily, so the lookup happens on first use and finds children added after this
     * constructor has run.
     */
    private val labelLayout: Lazy<RelativeLayout>
    private val captionView: Lazy<TextView?>
    var vibrateEnabled: Boolean = false
    var soundEnabled: Boolean = false
    /**
     * Last width ratio computed by parentChildWidthRatio. It starts at 1 and is read back by
     * updateShortcutGeometry to undo scaling.
     */
    private var parentChildRatio: Float
    /**
     * Last height ratio computed by parentChildHeightRatio, playing the same role as
     * parentChildRatio for top and height.
     */
    private var parentChildHeightRatioStored: Float = 1f
    private var injected = false

    private val layoutLabel: RelativeLayout
        get() = labelLayout.value

    /**
     * Always reports false, so code that checks for a design tool runs the device path.
     */
    final override fun isInEditMode(): Boolean {
        return false
    }


    var shortcutData: ShortcutData? = null
    var fromTemplate: Boolean = false

    /**
     * Null until assigned. CONTROLLER turns on report sending and the host-capability check. EDIT
     * makes adjustLayout record the parent size and stops onLayout from rescaling.
     */
    var mode: ControllerType? = null
    abstract val type: ConnectionState
    val stringType: String?
        get() = typeToString(type)

    /**
     * Extra growth relative to the editor width, stored as a side effect. Example: parent 1080 and
     * editor 720 give (1080 - 720) / 720 = 0.5; an editor width of 0 gives a non-finite value.
     */
    private val parentChildWidthRatio: Float
        get() {
            this.parentChildRatio = (this.parentWidth - this.editorWidth) / this.editorWidth
            return this.parentChildRatio
        }

    private val parentChildHeightRatio: Float
        get() {
            this.parentChildHeightRatioStored = (this.parentHeight - this.editorHeight) / this.editorHeight
            return this.parentChildHeightRatioStored
        }

    /**
     * Requires the control to be attached to a ViewGroup parent; otherwise the cast throws.
     */
    private val parentWidth: Float
        get() = (getParent() as ViewGroup).width.toFloat()

    private val parentHeight: Float
        get() = (getParent() as ViewGroup).height.toFloat()

    /**
     * Parent size the shortcut coordinates were laid out against. It is filled from the saved
     * layout row or recorded in EDIT mode, and 0 means unknown.
     */
    var editorWidth = 0f
    var editorHeight = 0f

    /**
     * Both ratios are read before the lock because each getter reads the parent's current size.
     * Scaling is skipped while the editor size is unknown (0, as for a control restored from the editor's cache
     * for a layout not saved yet): the ratio is then not finite.
     */
    fun adjustLayout() {
        // Example: a width ratio of 0.5 turns relativeLeft 100 into 100 + 100 * 0.5 = 150 and
        // width 200 into 300, so positions scale by parent size over editor size.
        val widthRatio = parentChildWidthRatio
        val heightRatio = parentChildHeightRatio
        synchronized(this) {
            if (widthRatio.isFinite() && heightRatio.isFinite()) {
                try {
                    // If shortcutData is null, the exception is caught and nothing is posted, so
                    // the control keeps its current place.
                    val shortcut = this.shortcutData!!
                    val newX = (shortcut.relativeLeft + shortcut.relativeLeft * widthRatio)

                    val newY = ((shortcut.relativeTop + shortcut.relativeTop * heightRatio))

                    val newHeight =
                        ((shortcut.height + shortcut.height * heightRatio).roundToInt())

                    val newWidth =
                        ((shortcut.width + shortcut.width * widthRatio).roundToInt())

                    Log.d(
                        "BLE",
                        "Adjust Layout for type " + this.stringType + " , incrementX " + widthRatio + " , incrementY " + heightRatio
                    )

                    // Posting applies the new geometry on the view's message queue, after the
                    // current layout pass, instead of inside it.
                    this.post(LayoutAdjustRunnable(this, newX, newY, newHeight, newWidth))
                } catch (e: Exception) {
                }
            }
        }
        // In EDIT mode the current parent size becomes the reference, so the next ratio computed
        // there is 0 and the control is not scaled again.
        if (this.mode == ControllerType.EDIT) {
            this.editorWidth = this.parentWidth
            this.editorHeight = this.parentHeight
        }
    }

    public final override fun onFinishInflate() {
        super.onFinishInflate()
        // The capability check only runs for controls created in CONTROLLER mode while a host
        // device with a known device type is connected.
        if (this.mode != null && this.mode == ControllerType.CONTROLLER) {
            val local: BluetoothDeviceData? = this.bluetoothServiceHandler.hostDevice
            if (local != null) {
                val profile = local.deviceType
                if (profile != null) {
                    // The control is disabled in two cases. The first is when the device type
                    // equals the first literal and the control carries gamepad bytes or is ANALOG.
                    // The second is when the device type contains the second literal and the
                    // control uses an input kind, on either the main or the wheel slot, whose
                    // matching tag is absent from the device type. Already disabled controls are
                    // left as they are.
                    if ((((profile == "ipp") && ((this.getDetailBytes(false) != null) || (this.type == ConnectionState.ANALOG))) || ((profile.contains("otr"))) && ((!(profile.contains("gnrgm")) && (this.type == ConnectionState.ANALOG)) || (!(profile.contains("gnrms")) && (this.type == ConnectionState.TOUCHPAD)) || (!(profile.contains("gnrkyb")) && (this.getDetailString(false) != null)) || (!(profile.contains(
                            "gnrkyb"
                        )) && (this.getDetailNumber(false) != null)) || (!(profile.contains("gnrms")) && (this.getDetailMouseButton(
                            false
                        ) != null)) || (!(profile.contains("gnrgm")) && (this.getDetailBytes(
                            false
                        ) != null)) || (!(profile.contains("gnrmdi")) && (this.getDetailMediaButton(
                            false
                        ) != null)) || (!(profile.contains("gnrkyb")) && (this.getDetailString(
                            true
                        ) != null)) || (!(profile.contains("gnrkyb")) && (this.getDetailNumber(
                            true
                        ) != null)) || (!(profile.contains("gnrms")) && (this.getDetailMouseButton(
                            true
                        ) != null)) || (!(profile.contains("gnrgm")) && (this.getDetailBytes(
                            true
                        ) != null)) || (!(profile.contains("gnrmdi")) && (this.getDetailMediaButton(
                            true
                        ) != null)))) && this.isEnabled
                    ) {
                        this.isEnabled = false
                        // Near-transparent alpha shows the control is unavailable while keeping it
                        // in the layout.
                        this.alpha = 0.1f
                    }
                }
            }
        }

        vibrateEnabled = myPreference.preferences.getBoolean("Vibrate", false)
        soundEnabled = myPreference.preferences.getBoolean("Sound", false)

        // A control without stored data gets a fresh record named after its type, at size 0 × 0.
        // If the type has no name, shortcutData stays null.
        if (this.shortcutData == null) {
            val typeName = typeToString(this.type)
            this.shortcutData =
                if (typeName != null) ShortcutData(typeName, null, 0, 0) else null
        }
    }

    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rescales whenever layout bounds change outside EDIT mode, unless the control came from a
        // template.
        if (changed && this.mode !== ControllerType.EDIT) {
            if (!this.fromTemplate) {
                this.adjustLayout()
            }
        }
    }

    abstract fun setPosition(x: Float, y: Float)

    open fun onTouchDown(e: MotionEvent) {
        // Wheel buttons and layout selectors send nothing on touch down. Each bound kind below
        // fires its own report, so one press can send several, in this order.
        if (this.mode == ControllerType.CONTROLLER && this !is WheelButtonView && this !is LayoutSelector) {
            val gameControlButton =
                this.getDetailNumber(false)
            if (gameControlButton != null) {
                // Modifier and gamepad and media presses run as coroutines on the command thread's
                // scope; key text goes straight through sendText.
                this.reportManager.coroutineScope.launch(
                    block = ModifierPressSender(this.reportManager, gameControlButton, null)
                )
            }

            val gameControlMouseButton =
                this.getDetailString(false)
            if (gameControlMouseButton != null) {
                this.reportManager.sendText(gameControlMouseButton)
            }

            val gameControlDpad =
                this.getDetailMouseButton(false)
            if (gameControlDpad != null) {
                this.reportManager.sendMode(gameControlDpad)
            }

            val gameControlAnalog =
                this.getDetailBytes(false)
            if (gameControlAnalog != null) {
                this.reportManager.coroutineScope.launch(
                    block = KeyPressSendCoroutine(this.reportManager, gameControlAnalog, null)
                )
            }

            val mediaControlButton =
                this.getDetailMediaButton(false)
            if (mediaControlButton != null) {
                this.reportManager.coroutineScope.launch(
                    block = MediaPressSender(this.reportManager, mediaControlButton, null)
                )
            }

            this.vibrate(10L)
        }
    }

    open fun onTouchUp(e: MotionEvent) {
        // Release mirrors the press: key text to sendName, modifier to sendByte, mouse to
        // sendFlags, gamepad bytes to sendRaw, media to sendPing.
        if (this.mode == ControllerType.CONTROLLER && this !is LayoutSelector) {
            val gameControlButton =
                this.getDetailString(false)

            if (gameControlButton != null) {
                this.reportManager.sendName(gameControlButton)
            }

            val gameControlMouseButton =
                this.getDetailNumber(false)
            if (gameControlMouseButton != null) {
                this.reportManager.sendByte(gameControlMouseButton)
            }

            val gameControlDpad =
                this.getDetailMouseButton(false)
            if (gameControlDpad != null) {
                this.reportManager.sendFlags(gameControlDpad)
            }

            val gameControlAnalog =
                this.getDetailBytes(false)
            if (gameControlAnalog != null) {
                this.reportManager.sendRaw(gameControlAnalog)
            }

            val mediaControlButton =
                this.getDetailMediaButton(false)
            if (mediaControlButton != null) {
                this.reportManager.sendPing()
            }

            // Wheel buttons also release whatever is bound to their wheel slot, and they skip the
            // release vibration that other controls get.
            if (this is WheelButtonView) {
                val gameControlButton2 =
                    this.getDetailString(true)
                if (gameControlButton2 != null) {
                    this.reportManager.sendName(gameControlButton2)
                }

                val gameControlMouseButton2 =
                    this.getDetailNumber(true)
                if (gameControlMouseButton2 != null) {
                    this.reportManager.sendByte(gameControlMouseButton2)
                }

                val gameControlDpad2 =
                    this.getDetailMouseButton(true)
                if (gameControlDpad2 != null) {
                    this.reportManager.sendFlags(gameControlDpad2)
                }

                val gameControlAnalog2 =
                    this.getDetailBytes(true)
                if (gameControlAnalog2 != null) {
                    this.reportManager.sendRaw(gameControlAnalog2)
                }

                val mediaControlButton2 =
                    this.getDetailMediaButton(true)
                if (mediaControlButton2 != null) {
                    this.reportManager.sendPing()
                }
            } else {
                this.vibrate(10L)
            }
        }

    }

    /**
     * Shows the icon given by resource id or, when that is null, by the name stored in
     * shortcutData. The resolved entry name is written back, so both iconName and
     * shortcutData.icon hold a name rather than an id.
     */
    fun updateIcon(iconResId: Int?) {

        // the last ImageView child of the label is the icon
        val iconView = layoutLabel.children.filterIsInstance<ImageView>().lastOrNull()

        // With neither a stored name nor an id, any existing icon view is removed and nothing else
        // changes.
        if (shortcutData?.icon == null && iconResId == null) {
            layoutLabel.removeView(iconView)
            return
        }

        // Reuses the existing icon view when there is one; otherwise it creates one that fills the
        // label and adds it.
        val imageView = iconView
            ?: ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }.also {
                layoutLabel.addView(it)
            }

        val resId = iconResId
            ?: resources.getIdentifier(
                shortcutData?.icon,
                "drawable",
                context.packageName
            )

        imageView.setImageResource(resId)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        val entryName = resources.getResourceEntryName(resId)
        iconName = entryName
        shortcutData?.icon = entryName
        Log.d("BLE", "icon name is " + shortcutData?.icon)
    }

    var iconName: String? = null

    /**
     * Stores the name first because updateIcon(null) resolves the icon from shortcutData.icon.
     */
    fun setIcon(iconName: String) {
        shortcutData?.icon = iconName
        this.iconName = iconName
        updateIcon(null)
    }


    /**
     * All detail readers choose the wheel slot only when this is a WheelButtonView and wheel is
     * true. Any other control reads buttonDetails even when wheel is true.
     */
    fun getDetailString(wheel: Boolean?): String? {
        return if (this is WheelButtonView && wheel == true) {
            this.buttonDetailsForWheelPos?.keyboardKey

        } else {
            this.buttonDetails?.keyboardKey

        }

    }

    fun getDetailNumber(wheel: Boolean?): Byte? {
        return if (this is WheelButtonView && wheel == true) {
            this.buttonDetailsForWheelPos?.keyboardModifier
        } else {
            this.buttonDetails?.keyboardModifier
        }

    }

    /**
     * Packs the two gamepad button bytes and the dpad byte, with unset treated as 0. Example:
     * button1 unset, button2 4, dpad unset gives [0, 4, 0].
     */
    fun getDetailBytes(wheel: Boolean): ByteArray? {
        val gameControlButton1: Byte
        val gameControlButton2: Byte

        val gameControlDpad: Byte
        val b: ButtonDetails?
        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
            gameControlButton1 = b?.gameControlButton1 ?: 0
            gameControlButton2 = b?.gameControlButton2 ?: 0

            gameControlDpad = b?.gameControlDpad ?: 0

        } else {
            b = this.buttonDetails

            gameControlButton1 = b?.gameControlButton1 ?: 0
            gameControlButton2 = b?.gameControlButton2 ?: 0

            gameControlDpad = b?.gameControlDpad ?: 0

        }

        // The result is null when all three bytes are 0, for example when all three are unset.
        return if (gameControlButton1 != 0.toByte() || gameControlButton2 != 0.toByte() || gameControlDpad != 0.toByte()) byteArrayOf(
            gameControlButton1,
            gameControlButton2,
            gameControlDpad
        ) else null

    }

    /**
     * Every byte in the array is 0, so takeIf turns all four into null. This clears the gamepad
     * fields of the chosen slot, and getDetailBytes then returns null for it.
     */
    fun resetDetailFlags(wheel: Boolean) {
        var b: ButtonDetails? = null

        var bytes = byteArrayOf(0, 0, 0, 0)

        val gameControlButton1: Byte?
        val gameControlButton2: Byte?
        val gameControlDpad: Byte?
        val gameControlAnalog: Byte?

        gameControlButton1 = bytes[0].takeIf { it != 0.toByte() }
        gameControlButton2 = bytes[1].takeIf { it != 0.toByte() }
        gameControlDpad = bytes[2].takeIf { it != 0.toByte() }
        gameControlAnalog = bytes[3].takeIf { it != 0.toByte() }

        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
        } else {
            b = this.buttonDetails
        }

        b?.gameControlButton1 = gameControlButton1
        b?.gameControlButton2 = gameControlButton2
        b?.gameControlDpad = gameControlDpad
        b?.gameControlAnalog = gameControlAnalog
    }

    fun getDetailMediaButton(wheel: Boolean): Byte? {
        return if (this is WheelButtonView && wheel) {
            this.buttonDetailsForWheelPos?.mediaControlButton
        } else {
            this.buttonDetails?.mediaControlButton
        }

    }

    fun getDetailMouseButton(wheel: Boolean): Byte? {

        return if (this is WheelButtonView && wheel) {
            this.buttonDetailsForWheelPos?.mouseButton

        } else {
            this.buttonDetails?.mouseButton

        }

    }

    /**
     * Main binding slot, read by every control. Subclasses may override how it is stored.
     */
    open var buttonDetails: ButtonDetails? = null

    /**
     * Second binding slot, read only when the control is a WheelButtonView.
     */
    open var buttonDetailsForWheelPos: ButtonDetails? = null

    /**
     * Assigned once in init from the application's singleton component, so each is ready once
     * construction finishes.
     */
    lateinit var reportManager: BluetoothCommandThread
    lateinit var databaseModule: DatabaseModule
    lateinit var myPreference: MyPreference
    lateinit var bluetoothServiceHandler: BluetoothHidController

    lateinit var hapticFeedbackManager: SoundPlayer


    /**
     * Writes plain width and height layout params first, so layoutParams is non-null when it is
     * updated below.
     */
    fun applyShortcutLayout() {
        shortcutData?.let { data ->
            val params = ViewGroup.LayoutParams(
                data.width,
                data.height
            )
            layoutParams = params
        }

        // The saved layout row supplies the editor size used by adjustLayout: editorHeight from
        // its sortIndex and editorWidth from its position. Without a layoutId or a matching row,
        // both keep their current values.
        shortcutData?.let { data ->
            data.layoutId?.let { layoutId ->
                databaseModule.layoutDao!!
                    .getById(layoutId.toLong())
                    ?.let { layout ->
                        editorHeight = layout.sortIndex.toFloat()
                        editorWidth = layout.position.toFloat()
                    }
            }
        }


        // Places the control at the stored unscaled position and size; adjustLayout later scales
        // them for the current parent.
        shortcutData?.let { shortcutData ->
            x = shortcutData.relativeLeft
            y = shortcutData.relativeTop

            val updatedParams = layoutParams.apply {
                width = shortcutData.width
                height = shortcutData.height
            }
            layoutParams = updatedParams

            // Layout selectors stop here and get no caption or icon.
            if (type == ConnectionState.LAYOUT_SELECTOR) return

            val caption: String? = shortcutData.caption

            if (caption != null) {
                findViewById<TextView>(R.id.text_caption)!!
                    .text = caption
            }

            updateIcon(null)
        }


    }

    /**
     * With adjusted true, shortcutData must be non-null, and the current geometry is divided back
     * by the last stored ratios. Example: a width ratio of 0.5 and x 150 give 150 / 1.5 = 100.
     * With adjusted false or null, the view's x, y, width and height are stored as they are.
     */
    fun updateShortcutGeometry(adjusted: Boolean?) {
        val shortcut = this.shortcutData
        if (adjusted == true) {
            // Undoes adjustLayout's scaling with the stored width ratio for left and width, and
            // the stored height ratio for top and height. At their initial value of 1, every
            // value is halved.
            shortcut!!.relativeLeft = this.x / (1 + this.parentChildRatio)
            shortcut.relativeTop = this.y / (1 + this.parentChildHeightRatioStored)
            shortcut.height = (this.height / (1 + this.parentChildHeightRatioStored)).roundToInt()
            shortcut.width = (this.width / (1 + this.parentChildRatio)).roundToInt()
        } else {
            shortcut?.relativeLeft = this.x
            shortcut?.relativeTop = this.y
            shortcut?.height = this.height
            shortcut?.width = this.width
        }
    }

    /**
     * Returns an empty string when there is no caption view or its text is null.
     */
    fun getCaption(): String {
        return this.textCaption?.getText()?.toString() ?: ""
    }

    abstract val defaultWidth: Float

    abstract val defaultHeight: Float


    /**
     * The caption view shows the stored value, so null clears the visible text as well.
     */
    fun setCaption(s: String?) {
        shortcutData?.caption = s
        textCaption?.setText(shortcutData?.caption)
    }

    private val textCaption: TextView?
        get() = this.captionView.value

    /**
     * Resolved once at construction against the current theme and used by applyTint for the
     * pressed state.
     */
    val colorPressed: ColorStateList = ColorStateList.valueOf(
        resources.getColor(
            R.color.ic_button_fill_color_active, context.getTheme()
        )
    )
    val colorNotSelected: ColorStateList =
        ColorStateList.valueOf(
            resources.getColor(
                R.color.transparent, context.getTheme()
            )
        )

    /**
     * Does nothing unless vibration is enabled in preferences. With the platform's pattern form,
     * the first entry is the wait before turning on, so the device waits the given time and then
     * vibrates for 30 ms, and -1 means no repeat.
     */
    fun vibrate(milliseconds: Long) {
        if (vibrateEnabled) {
            val pattern = LongArray(2)
            pattern[0] = milliseconds
            pattern[1] = 30L

            VibrationEffect.createWaveform(pattern, -1)
            val v = hapticFeedbackManager.vibrator

            v?.vibrate(pattern, -1)

        }
    }

    /**
     * Like the other clear methods, this picks the slot with the same rule as the readers and does
     * nothing when that slot is null.
     */
    fun clearMouseButton(wheel: Boolean) {
        var b: ButtonDetails? = null
        Log.i("BLE", "setMouseButton null")
        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
        } else {
            b = this.buttonDetails
        }

        b?.mouseButton = null

    }

    fun clearDetailModifier(wheel: Boolean) {
        var b: ButtonDetails? = null
        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
        } else {
            b = this.buttonDetails
        }

        b?.keyboardModifier = null

    }

    fun clearDetailKey(wheel: Boolean) {
        var b: ButtonDetails? = null
        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
        } else {
            b = this.buttonDetails
        }

        b?.keyboardKey = null

    }

    fun clearDetailFunction(wheel: Boolean) {
        var b: ButtonDetails? = null
        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
        } else {
            b = this.buttonDetails
        }

        b?.keyboardFunction = null
    }

    fun clearDetailMedia(wheel: Boolean) {
        var b: ButtonDetails? = null
        if (this is WheelButtonView && wheel) {
            b = this.buttonDetailsForWheelPos
        } else {
            b = this.buttonDetails
        }

        b?.mediaControlButton = null
    }

    /**
     * A null view tints the control itself. Passing false removes the tint list, so the normal
     * background shows again.
     */
    fun applyTint(view: View?, apply: Boolean) {
        val target = view ?: this
        target.backgroundTintMode = PorterDuff.Mode.OVERLAY
        target.backgroundTintList = if (apply) colorPressed else null
    }

    /**
     * Does nothing unless sound is enabled in preferences. Buttons and circle buttons play a click
     * on a long press and the key sound at 70% volume on a short one, and play nothing when
     * longPressed is null. Dials play the mouse click at 70% and scroll bars a tick at 20%. Any
     * other control stays silent.
     */
    fun playFeedbackSound(longPressed: Boolean?) {
        if (!soundEnabled)
            return
        val soundManager = this.hapticFeedbackManager
        if ((this is Button || this is CircleButton)) {
            if (longPressed == true) {
                soundManager.playClick()
            } else if ((longPressed == false) && soundManager.enabled) {
                soundManager.soundPool!!.play(
                    soundManager.keyPressSoundId!!,
                    soundManager.volume * 0.7f,
                    soundManager.volume * 0.7f,
                    1,
                    0,
                    1.0f
                )
            }
        } else if (this is Dial) {
            if (soundManager.enabled) {
                soundManager.soundPool!!.play(
                    soundManager.mouseClickSoundId!!,
                    soundManager.volume * 0.7f,
                    soundManager.volume * 0.7f,
                    1,
                    0,
                    1.0f
                )
            }
        } else if (this is ScrollHorizontal || this is ScrollVertical) {
            if (soundManager.enabled) {
                soundManager.soundPool!!.play(
                    soundManager.scrollTickSoundId!!,
                    soundManager.volume * 0.2f,
                    soundManager.volume * 0.2f,
                    1,
                    0,
                    1.0f
                )
            }
        }
    }

    init {
        // injected is false for each new instance, so the services are fetched once per control
        // during construction.
        if (!injected) {
            injected = true
            // The application context must be the generated component manager; the component's
            // providers are then read and each result cast to the service type used here.
            val factory: Any = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
            val appComponent = factory as SingletonComponent
            this@BaseControlButton.reportManager = appComponent.viewModelFactoryProvider.get() as BluetoothCommandThread
            this@BaseControlButton.databaseModule = appComponent.preferencesProvider.get() as DatabaseModule
            this@BaseControlButton.myPreference = appComponent.contextProvider.get() as MyPreference
            this@BaseControlButton.bluetoothServiceHandler = appComponent.bluetoothProvider.get() as BluetoothHidController
            this@BaseControlButton.hapticFeedbackManager = appComponent.layoutProvider.get() as SoundPlayer
        }

        this@BaseControlButton.captionView = lazy { findViewById<TextView>(R.id.text_caption) }
        this@BaseControlButton.labelLayout = lazy { findViewById<RelativeLayout>(R.id.layout_label)!! }
        // Starts at 1 so updateShortcutGeometry has a defined divisor before any layout pass has
        // computed a ratio.
        this@BaseControlButton.parentChildRatio = 1f
    }
}
