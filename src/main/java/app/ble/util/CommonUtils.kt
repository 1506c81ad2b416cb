/*
 * Top-level helpers that set tints, images, visibility, enabled state and control-button
 * configuration from bound values, alongside small collection, precondition, logging and
 * hash-capacity helpers. The @file:JvmName annotation makes Java callers see them as static
 * methods of CommonUtils. The tint helpers resolve the theme's colorControlActivated and
 * colorControlNormal attributes on every call, then pick one by testing flag bytes against a mask
 * or by comparing strings. Many view helpers leave the view untouched when the bound value is
 * null. The functions at the end, apart from setEnabled, only delegate to earlier helpers, so
 * behavior changes belong in those helpers.
 */
@file:JvmName("CommonUtils")
package app.ble.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.TouchResizeListener
import app.controls.BaseControlButton
import app.controls.ControllerType
import app.controls.WheelButtonView
import app.controls.getStringType
import app.controls.getType
import app.controls.setButtonDetailsForWheelPos
import app.controls.setMode
import app.databinding.EditorActionListener
import app.profile2.ButtonDetails
import app.profile2.InputKind
import app.profile2.ShortcutData
import app.ui.BaseRecyclerViewAdapter
import com.google.android.gms.common.api.Status
import com.jb.bluetoothbuttons.R
import input.BindingKeys
import input.GamepadButtonMaps
import input.MediaKeyMaps
import input.MouseButtonMap
import java.io.IOException
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
var workerThread: Thread? = null

/** Sets every element in the range [start, end) to null. */
fun Array<Any?>.clearRange(start: Int, end: Int) {
    // If start >= end nothing is cleared; an index outside the array throws
    // ArrayIndexOutOfBoundsException.
    var index = start
    while (index < end) {
        this[index] = null
        index++
    }
}

/**
 * A null state list becomes a transparent tint rather than clearing the tint.
 */
fun orDefaultTint(stateList: ColorStateList?): ColorStateList =
    stateList ?: ColorStateList.valueOf(Color.TRANSPARENT)

/**
 * A null or zero flag counts as inactive. Otherwise the tint is active only when every bit of mask
 * is set in flag: flag 0x06 with mask 0x02 gives 0x06 and 0x02 = 0x02, which is active. A null
 * mask with a nonzero flag leaves the view unchanged.
 */
fun setViewFlagState(view: View, flag: Byte?, mask: Byte?) {
    if (flag == null || flag == 0.toByte()) {
        applyTint(view, false)
        return
    }
    if (mask != null) {
        applyTint(view, (flag.toInt() and mask.toInt()) == mask.toInt())
    }
}

/**
 * ImageViews get their image tinted with either theme color. TextViews get the activated
 * background tint or none at all. Any other view gets a highlight or transparent background color
 * from resources.
 */
fun applyTint(view: View, active: Boolean) {
    val activatedColor = ColorStateList.valueOf(
        android.util.TypedValue()
            .apply {
                view.context.theme.resolveAttribute(
                    R.attr.colorControlActivated,
                    this,
                    true
                )
            }
            .data
    )

    val normalColor = ColorStateList.valueOf(
        android.util.TypedValue()
            .apply {
                view.context.theme.resolveAttribute(
                    R.attr.colorControlNormal,
                    this,
                    true
                )
            }
            .data
    )

    when (view) {
        is ImageView -> {
            view.imageTintList = if (active) activatedColor else normalColor
        }

        is TextView -> {
            view.backgroundTintList = if (active) activatedColor else null
        }

        else -> {
            view.setBackgroundColor(
                if (active)
                    view.resources.getColor(R.color.textColorHighlight, view.context.theme)
                else
                    view.resources.getColor(R.color.transparent, view.context.theme)
            )
        }
    }
}

/** True when the states contain enabled together with focused, pressed or hovered. */
fun hasEnabledInteractiveState(states: IntArray): Boolean {
    var enabled = false
    var interactive = false
    for (state in states) {
        if (state == android.R.attr.state_enabled) {
            enabled = true
        } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
            || state == android.R.attr.state_hovered
        ) {
            interactive = true
        }
    }
    // For example, [state_enabled, state_pressed] gives true, while [state_pressed] alone gives
    // false because enabled is missing.
    return enabled && interactive
}

/**
 * The flag only gates the call: a null flag returns before anything changes. Unlike
 * setViewFlagState, the inactive case sets the normal color instead of clearing the tint. A null
 * flagMask with a nonzero flagType leaves the tint unchanged.
 */
fun setTintByFlags(view: TextView, flag: Boolean?, flagType: Byte?, flagMask: Byte?) {
    if (flag == null) return

    val activatedColor = ColorStateList.valueOf(
        android.util.TypedValue()
            .apply {
                view.context.theme.resolveAttribute(
                    R.attr.colorControlActivated,
                    this,
                    true
                )
            }
            .data
    )

    val normalColor = ColorStateList.valueOf(
        android.util.TypedValue()
            .apply {
                view.context.theme.resolveAttribute(
                    R.attr.colorControlNormal,
                    this,
                    true
                )
            }
            .data
    )

    if (flagType == null || flagType == 0.toByte()) {
        view.backgroundTintList = normalColor
        return
    }

    if (flagMask != null) {
        val matches = (flagType.toInt() and flagMask.toInt()) == flagMask.toInt()
        view.backgroundTintList = if (matches) activatedColor else normalColor
    }
}

/** Returns an immutable map holding only the first entry of this map. */
fun <K, V> LinkedHashMap<K, V>.toSingletonMap(): Map<K, V> {
    // An empty map makes next() throw NoSuchElementException. With LinkedHashMap, "first" means
    // the earliest inserted entry.
    val entry = entries.iterator().next()
    val map = Collections.singletonMap(entry.key, entry.value)
    return map
}

/**
 * A null expected value leaves the tint unchanged. A match sets the activated tint; anything else,
 * including a null current value, removes the background tint.
 */
fun setHighlightTint(view: TextView, current: String?, expected: String?) {
    if (expected == null) return

    val activatedColor = ColorStateList.valueOf(
        android.util.TypedValue().apply {
            view.context.theme.resolveAttribute(R.attr.colorControlActivated, this, true)
        }.data
    )

    val normalColor = ColorStateList.valueOf(
        android.util.TypedValue().apply {
            view.context.theme.resolveAttribute(R.attr.colorControlNormal, this, true)
        }.data
    )

    if (current == expected) {
        view.backgroundTintList = activatedColor
    } else {
        view.backgroundTintList = null
    }
}

fun applyButtonConfig(image: BaseControlButton?, kind: InputKind?, keyCode: String?, controllerType: ControllerType?, isWheelPos: Boolean?) {
    image?.let {
        // A return inside this inline let leaves applyButtonConfig entirely, so a null
        // controllerType changes nothing.
        if (controllerType == null) return
        // The shortcut copies the button's current type name, size and on-screen position. This
        // must happen before setMode so the new mode sees fromTemplate and the shortcut already
        // set.
        val shortcutData = ShortcutData(image.getStringType().toString(), null, image.getHeight(), image.getWidth())
        shortcutData.relativeLeft = image.getX()
        shortcutData.relativeTop = image.getY()
        it.shortcutData = shortcutData
        it.fromTemplate = true
        it.setMode(controllerType)
        val buttonDetails = ButtonDetails()
        // A null keyCode skips the lookup and assigns an empty ButtonDetails. Every kind except
        // KEYBOARD_KEY maps keyCode through a lookup map, so an unknown code stores null in that
        // field.
        if (keyCode != null) {
            when (kind) {
                InputKind.KEYBOARD_KEY -> {
                    buttonDetails.keyboardKey = keyCode
                }
                InputKind.KEYBOARD_MODIFIER -> {
                    buttonDetails.keyboardModifier = BindingKeys.keyCodes[keyCode]
                }
                InputKind.MOUSE_BUTTON -> {
                    buttonDetails.mouseButton = MouseButtonMap.mouseButtonNames[keyCode]
                }
                InputKind.MEDIA_CONTROL -> {
                    buttonDetails.mediaControlButton = MediaKeyMaps.mediaKeyNames[keyCode]
                }
                InputKind.GAME_CONTROL_MAIN -> {
                    buttonDetails.gameControlButton1 = GamepadButtonMaps.faceButtons[keyCode]
                }
                InputKind.GAME_CONTROL_2 -> {
                    buttonDetails.gameControlButton2 = GamepadButtonMaps.menuButtons[keyCode]
                }
                InputKind.GAME_CONTROL_DPAD -> {
                    buttonDetails.gameControlDpad = GamepadButtonMaps.dpadDirections[keyCode]
                }
                InputKind.GAME_CONTROL_ANALOG -> {
                    buttonDetails.gameControlAnalog = GamepadButtonMaps.stickButtons[keyCode]
                }
                else -> {
                    // An unhandled kind returns before assigning details. The shortcut data,
                    // fromTemplate and mode set above stay applied.
                    return
                }
            }
        }
        // Wheel positions store details through setButtonDetailsForWheelPos instead of replacing
        // buttonDetails directly.
        if (isWheelPos == true) {
            it.setButtonDetailsForWheelPos(buttonDetails)
        } else {
            it.buttonDetails = buttonDetails
        }
    }
}

/**
 * Only a WheelButtonView with a non-null isLeft is changed. isLeft picks the first icon of each
 * pair: up, forward or clockwise rotate. Any other wheel type sets resource id 0.
 */
fun setButtonIcon(imageView: ImageView, button: BaseControlButton?, isLeft: Boolean?) {
    if (button is WheelButtonView && isLeft != null) {
        when (button.getType()) {
            WheelButtonView.WheelType.UP_DOWN -> {
                if (isLeft) {
                    imageView.setImageResource(R.drawable.arrow_upward_wght500_24px)
                } else {
                    imageView.setImageResource(R.drawable.arrow_downward_wght500_24px)
                }
            }
            WheelButtonView.WheelType.LEFT_RIGHT -> {
                if (isLeft) {
                    imageView.setImageResource(R.drawable.arrow_forward_wght500_24px)
                } else {
                    imageView.setImageResource(R.drawable.arrow_back_wght500_24px)
                }
            }
            WheelButtonView.WheelType.ROTATE_CW_CCW -> {
                if (isLeft) {
                    imageView.setImageResource(R.drawable.rotate_right_wght500_24px)
                } else {
                    imageView.setImageResource(R.drawable.rotate_left_wght500_24px)
                }
            }
            else -> {
                imageView.setImageResource(0)
            }
        }
    }
}

fun setImage(image: ImageView, keyCode: String?) {
    keyCode?.let {
        val context = image.context
        // The key code is used as a drawable resource name. getIdentifier returns 0 when no
        // drawable has that name, and that 0 is passed straight to setImageResource.
        val res = context.resources.getIdentifier(it, "drawable", context.packageName)
        image.setImageResource(res)
    }
}

fun setImageByToggle(
    imageView: ImageView,
    onResId: Int,
    offResId: Int,
    showOn: Boolean?
) {
    // A null showOn leaves the current image in place.
    showOn?.let {
        imageView.setImageResource(
            if (showOn) onResId else offResId
        )
    }
}

fun setTouchListener(guideButton: View, listener: TouchResizeListener?) {
    // A null listener leaves any existing touch listener attached.
    listener?.let {
        guideButton.setOnTouchListener(it)
    }
}

/** Maps a zero-based ordinal to its code in 1..3, defaulting to 1. */
fun codeForOrdinalOfThree(ordinal: Int): Int {
    // The code is ordinal + 1 for ordinals 0..2. For example, ordinal 2 returns 3, while ordinal 5
    // or -1 falls through to 1.
    val codes = intArrayOf(1, 2, 3)
    for (index in 0 until 3) {
        val code = codes[index]
        val codeOrdinal = code - 1
        if (code == 0) {
            throw NullPointerException()
        }
        if (codeOrdinal == ordinal) {
            return code
        }
    }
    return 1
}

/** Returns the value paired with the first matching key, or null. */
fun findMatchingValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    // Only indices present in both arrays are checked. With keys [a, null] and values [x, y], key
    // null returns y and key c returns null.
    val count = Math.min(keys.size, values.size)
    for (index in 0 until count) {
        val candidate = keys[index]
        if (key == null && candidate == null || key != null && key == candidate) {
            return values[index]
        }
    }
    return null
}

/**
 * Any null element throws through requireNonNull, and a repeated element throws
 * IllegalArgumentException, so the result holds exactly the array's elements.
 */
fun <E> unmodifiableSetOf(elements: Array<E>): Set<E> {
    val set = HashSet<E>(elements.size)
    for (element in elements) {
        Objects.requireNonNull(element)
        if (!set.add(element)) {
            throw IllegalArgumentException("duplicate element: $element")
        }
    }
    return Collections.unmodifiableSet(set)
}

/** Maps a zero-based ordinal to its code in 1..6, defaulting to 1. */
fun codeForOrdinalOfSix(ordinal: Int): Int {
    // Works like codeForOrdinalOfThree for ordinals 0..5. For example, ordinal 4 returns 5, and
    // anything outside 0..5 returns 1.
    val codes = intArrayOf(1, 2, 3, 4, 5, 6)
    for (index in 0 until 6) {
        val code = codes[index]
        val codeOrdinal = code - 1
        if (code == 0) {
            throw NullPointerException()
        }
        if (codeOrdinal == ordinal) {
            return code
        }
    }
    return 1
}

fun setTextFromResource(textView: TextView, resId: Int) {
    // An unknown resource id makes getString throw. The exception is logged and the text stays as
    // it was.
    try {
        val str = textView.context.resources.getString(resId)
        textView.text = str
    } catch (ex: Exception) {
        Log.d("BLE", "assignText error: ${ex.stackTrace}")
    }
}

fun bindSubmitList(recyclerView: RecyclerView, items: List<Any?>?) {
    Log.d("BLE", "BindingAdapter submitList")
    // The adapter must be a BaseRecyclerViewAdapter or null; any other adapter type makes the cast
    // throw ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val adapter = recyclerView.adapter as BaseRecyclerViewAdapter?
    adapter?.apply {
        // A null list is bound as an empty list. notifyDataSetChanged rebinds every row rather
        // than computing a diff.
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }
}

fun checkState(condition: Boolean, message: String, vararg args: Any?) {
    if (!condition) {
        // The message is formatted only on failure, so args are just String.format arguments for
        // the message.
        throw IllegalStateException(String.format(message, *args))
    }
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size passes, which fits an exclusive end index.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun logDebug(tag: String, format: String, arg: Any?) {
    // Every tag gets the TRuntime. prefix, and the message is formatted only when that tag is
    // loggable at DEBUG.
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(format, arg))
    }
}

fun logError(tag: String, message: String, exception: Exception) {
    // The ERROR-level counterpart of logDebug, using the same tag prefix.
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Log.e(fullTag, message, exception)
    }
}

fun setEnabledWithAlpha(view: ImageView, enabled: Boolean?) {
    if (enabled != null) {
        val isEnabled = enabled
        view.isEnabled = isEnabled
        // 255 is fully opaque and 127 about half. A null enabled value leaves both enabled state
        // and alpha as they are.
        view.imageAlpha = if (isEnabled) 255 else 127
    }
}

fun statusCodeString(statusCode: Int): String {
    // Unlisted codes fall through to the message, so 9 gives "unknown status code: 9".
    return when (statusCode) {
        -1 -> "SUCCESS_CACHE"
        0 -> "SUCCESS"
        2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
        3 -> "SERVICE_DISABLED"
        4 -> "SIGN_IN_REQUIRED"
        5 -> "INVALID_ACCOUNT"
        6 -> "RESOLUTION_REQUIRED"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        10 -> "DEVELOPER_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        16 -> "CANCELED"
        17 -> "API_NOT_CONNECTED"
        18 -> "DEAD_CLIENT"
        19 -> "REMOTE_EXCEPTION"
        20 -> "CONNECTION_SUSPENDED_DURING_CALL"
        21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
        22 -> "RECONNECTION_TIMED_OUT"
        else -> "unknown status code: $statusCode"
    }
}

fun setEditorActionListener(editText: EditText?, view: View?) {
    // A null editText throws NullPointerException here. A null view is passed on to the listener
    // as is.
    editText!!.setOnEditorActionListener(
        EditorActionListener(editText, view)
    )
}

fun setEnabledAndAlpha(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    // Disabled views are dimmed to 30% opacity.
    view.alpha = if (enabled) 1f else 0.3f
}

fun setVisibleIfNotEmpty(editText: EditText, text: String?) {
    // Blank text and the literal string "null" both hide the field. For example, "  " gives GONE
    // and "abc" gives VISIBLE.
    editText.visibility =
        if (!text.isNullOrBlank() && text != "null") View.VISIBLE else View.GONE
}

fun setVisibleAndFocus(view: View, visible: Boolean) {
    // Focus is requested only when the view is shown, after it is made visible.
    if (visible) {
        view.visibility = View.VISIBLE
        view.requestFocus()
    } else {
        view.visibility = View.GONE
    }
}

/** Capacity for a hash map that holds the expected number of entries without resizing. */
fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes are returned unchanged. Sizes below 3 get one extra slot, and larger ones are
    // divided by the 0.75 load factor: 10 gives (10 / 0.75 + 1) = 14.33, truncated to 14. Sizes of
    // 2^30 and up saturate at Int.MAX_VALUE.
    var capacity = expectedSize
    if (capacity >= 0) {
        capacity = if (capacity < 3) {
            capacity + 1
        } else if (capacity < 1073741824) {
            (capacity / 0.75f + 1.0f).toInt()
        } else {
            Int.MAX_VALUE
        }
    }
    return capacity
}

fun highlightDeviceNames(textView: TextView, text1: String?, text2: String?) {
    // The placeholders are read from the view's current text. After one call they are gone, so a
    // later call only re-bolds the names.
    val original = textView.text.toString()

    var modifiedText = original

    // The remote name goes in first, so an @thisDevice inside that name is also replaced by the
    // local name below.
    if (!text2.isNullOrBlank())
        modifiedText = modifiedText.replace("@remoteDevice", text2)

    if (!text1.isNullOrBlank())
        modifiedText = modifiedText.replace("@thisDevice", text1)

    val spanText = SpannableString(modifiedText)

    // Apply bold to dynamic texts

    // Remote Device
    if (!text2.isNullOrBlank() && modifiedText.indexOf(text2) != -1) {
        // Only the first occurrence is bolded. If the name already appears earlier in the
        // template, that earlier text gets the bold span instead of the substituted one.
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            modifiedText.indexOf(text2),
            modifiedText.indexOf(text2) + text2.length,
            0
        )
    }

    // This Device
    if (!text1.isNullOrBlank() && modifiedText.indexOf(text1) != -1) {
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            modifiedText.indexOf(text1),
            modifiedText.indexOf(text1) + text1.length,
            0
        )
    }

    textView.text = spanText
}

// Names some bindings call the binding adapters above by.
fun setVisible(view: View, visible: Boolean) = setVisibleAndFocus(view, visible)

fun setButtonEnabled(view: ImageView, enabled: Boolean?) = setEnabledWithAlpha(view, enabled)

/**
 * Unlike setEnabledAndAlpha, this leaves the view's alpha as it is.
 */
fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/**
 * These three names behave identically to setImageByToggle.
 */
fun setToggleImage(imageView: ImageView, onResId: Int, offResId: Int, showOn: Boolean?) =
    setImageByToggle(imageView, onResId, offResId, showOn)

fun setIconForState(imageView: ImageView, onResId: Int, offResId: Int, showOn: Boolean?) =
    setImageByToggle(imageView, onResId, offResId, showOn)

fun setImageByState(imageView: ImageView, onResId: Int, offResId: Int, showOn: Boolean?) =
    setImageByToggle(imageView, onResId, offResId, showOn)

fun bindValue(editText: EditText, text: String?) = setVisibleIfNotEmpty(editText, text)

fun updateSelection(editText: EditText, text: String?) = setVisibleIfNotEmpty(editText, text)

fun bindContainer(editText: EditText?, view: View?) = setEditorActionListener(editText, view)

fun attachRoot(editText: EditText?, view: View?) = setEditorActionListener(editText, view)

fun setImageByName(image: ImageView, keyCode: String?) = setImage(image, keyCode)

fun setItems(recyclerView: RecyclerView, items: List<Any?>?) = bindSubmitList(recyclerView, items)

fun bindButton(image: BaseControlButton?, kind: InputKind?, keyCode: String?, controllerType: ControllerType?, isWheelPos: Boolean?) =
    applyButtonConfig(image, kind, keyCode, controllerType, isWheelPos)
