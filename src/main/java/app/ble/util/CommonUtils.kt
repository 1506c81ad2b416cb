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
var dynamiteClassLoader: ClassLoader? = null

@JvmField
var dynamiteLoaderThread: Thread? = null

@JvmField
var workerThread: Thread? = null

@JvmField
var cachedValue: k2.s_2? = null

/** Sets every element in the range [start, end) to null. */
fun Array<Any?>.clearRange(start: Int, end: Int) {
    var index = start
    // When start is at or past end, nothing is cleared.
    while (index < end) {
        this[index] = null
        index++
    }
}

fun orDefaultTint(stateList: ColorStateList?): ColorStateList =
    stateList ?: ColorStateList.valueOf(Color.TRANSPARENT)

fun setViewFlagState(view: View, flag: Byte?, mask: Byte?) {
    // A null or zero flag always shows the inactive tint. A non-zero flag with a null mask leaves
    // the view unchanged.
    if (flag == null || flag == 0.toByte()) {
        applyTint(view, false)
        return
    }
    if (mask != null) {
        // The view is active only when every mask bit is set. For example, flag 0x06 with mask
        // 0x02 is active, but with mask 0x09 it is not.
        applyTint(view, (flag.toInt() and mask.toInt()) == mask.toInt())
    }
}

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
            // An inactive TextView has its tint cleared rather than set to the normal color,
            // unlike ImageView.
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
    // The order of states does not matter. For example, [enabled, pressed] is true, but [pressed]
    // alone is false.
    for (state in states) {
        if (state == android.R.attr.state_enabled) {
            enabled = true
        } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
            || state == android.R.attr.state_hovered
        ) {
            interactive = true
        }
    }
    return enabled && interactive
}

fun setTintByFlags(view: TextView, flag: Boolean?, flagType: Byte?, flagMask: Byte?) {
    // The Boolean only gates the call. Its true or false value is not read.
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

    // A null or zero flagType shows the normal color. A null mask with a non-zero type leaves the
    // tint unchanged.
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
    // An empty map throws NoSuchElementException. Otherwise the first entry in insertion order is
    // kept.
    val entry = entries.iterator().next()
    val map = Collections.singletonMap(entry.key, entry.value)
    return map
}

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
        // A null controllerType returns before the button is changed at all.
        if (controllerType == null) return
        val shortcutData = ShortcutData(image.getStringType().toString(), null, image.getHeight(), image.getWidth())
        shortcutData.setRelativeLeft(image.getX())
        shortcutData.setRelativeTop(image.getY())
        it.shortcutData = shortcutData
        it.fromTemplate = true
        it.setMode(controllerType)
        val buttonDetails = ButtonDetails()
        // A null keyCode still assigns an empty ButtonDetails. Unknown keys map to null fields.
        if (keyCode != null) {
            when (kind) {
                InputKind.KEYBOARD -> {
                    buttonDetails.keyboardKey = keyCode
                }
                InputKind.KBD_MODIFIER -> {
                    buttonDetails.keyboardModifier = BindingKeys.keyCodes[keyCode]
                }
                InputKind.MOUSE -> {
                    buttonDetails.mouseButton = MouseButtonMap.mouseButtonNames[keyCode]
                }
                InputKind.MEDIA_CONTROL -> {
                    buttonDetails.mediaControlButton = MediaKeyMaps.mediaKeyNames[keyCode]
                }
                InputKind.SYSTEM_CONTROL -> {
                    buttonDetails.gameControlButton1 = GamepadButtonMaps.faceButtons[keyCode]
                }
                InputKind.SYSTEM_CONTROL_MENU_BUTTON -> {
                    buttonDetails.gameControlButton2 = GamepadButtonMaps.menuButtons[keyCode]
                }
                InputKind.DPAD_POV_HAT -> {
                    buttonDetails.gameControlDpad = GamepadButtonMaps.dpadDirections[keyCode]
                }
                InputKind.DPAD_ANALOG_STICK_BTN -> {
                    buttonDetails.gameControlAnalog = GamepadButtonMaps.stickButtons[keyCode]
                }
                else -> {
                    // An unhandled kind returns after the shortcut data and mode are already set,
                    // leaving the old button details in place.
                    return
                }
            }
        }
        if (isWheelPos == true) {
            it.setButtonDetailsForWheelPos(buttonDetails)
        } else {
            it.buttonDetails = buttonDetails
        }
    }
}

fun setButtonIcon(imageView: ImageView, button: BaseControlButton?, isLeft: Boolean?) {
    // Non-wheel buttons or a null isLeft leave the image unchanged. Resource 0 clears it.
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
        // getIdentifier returns 0 for an unknown name, so an unmatched key clears the image.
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
    showOn?.let {
        imageView.setImageResource(
            if (showOn) onResId else offResId
        )
    }
}

fun setTouchListener(guideButton: View, listener: TouchResizeListener?) {
    listener?.let {
        guideButton.setOnTouchListener(it)
    }
}

/** Checks through app ops that the given uid owns the package. */
fun uidHasPackageName(uid: Int, context: Context, packageName: String): Boolean {
    val wrapper = p4.b_2.a(context)
    var owns = false
    try {
        val appOps = wrapper.a.getSystemService("appops") as AppOpsManager?
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        // checkPackage throws SecurityException when the uid does not own the package, and that is
        // reported as false.
        appOps.checkPackage(uid, packageName)
        owns = true
    } catch (e: SecurityException) {
    }
    return owns
}

@Throws(IOException::class)
fun writeElement(element: i8.p_2, writer: q8.c_2) {
    l8.u_2.z.h(writer, element)
}

/** Maps a zero-based ordinal to its code in 1..3, defaulting to 1. */
fun codeForOrdinalOfThree(ordinal: Int): Int {
    val codes = intArrayOf(1, 2, 3)
    for (index in 0 until 3) {
        val code = codes[index]
        val codeOrdinal = code - 1
        // This check never fires with the codes 1..3. Ordinal 0 gives 1, 2 gives 3, and
        // out-of-range ordinals give 1.
        if (code == 0) {
            throw NullPointerException()
        }
        if (codeOrdinal == ordinal) {
            return code
        }
    }
    return 1
}

/**
 * Returns the context class loader of the "GmsDynamite" thread, finding or starting
 * that thread in the "dynamiteLoader" thread group on first use.
 */
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    // The loader is cached only once it is non-null, so a failed lookup or a null context loader
    // is retried on the next call.
    if (dynamiteClassLoader == null) {
        var thread = dynamiteLoaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
            val mainGroup = Looper.getMainLooper().thread.threadGroup
            if (mainGroup != null) {
                // This lock on Void's class object also serialises the group and thread search
                // against any other code that locks the same class, not only callers of this
                // function.
                synchronized(Void::class.java) {
                    try {
                        val groupCount = mainGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainGroup.enumerate(groups)
                        var loaderGroup: ThreadGroup? = null
                        for (index in 0 until groupCount) {
                            val group = groups[index]!!
                            if ("dynamiteLoader" == group.name) {
                                loaderGroup = group
                                break
                            }
                        }
                        // An existing "dynamiteLoader" group is reused so repeated calls or other
                        // loaders never create a second group of that name.
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                        }
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        for (index in 0 until threadCount) {
                            val candidate = threads[index]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                        }
                        // A new "GmsDynamite" thread is started only when none is found. Its
                        // context loader is cleared before start, so it stays null until something
                        // sets it.
                        if (thread == null) {
                            val created = r4.f_2(loaderGroup)
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                    }
                }
            }
            dynamiteLoaderThread = thread
        }
        val lockThread = thread
        if (lockThread != null) {
            // The context loader is read while holding the thread's own monitor.
            synchronized(lockThread) {
                try {
                    loader = dynamiteLoaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

/** Returns the value paired with the first matching key, or null. */
fun findMatchingValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    // Only the first min(keys, values) pairs are searched. A null key matches a null entry.
    val count = Math.min(keys.size, values.size)
    for (index in 0 until count) {
        val candidate = keys[index]
        if (key == null && candidate == null || key != null && key == candidate) {
            return values[index]
        }
    }
    return null
}

fun <E> unmodifiableSetOf(elements: Array<E>): Set<E> {
    val set = HashSet<E>(elements.size)
    for (element in elements) {
        // A null element throws NullPointerException and a duplicate throws
        // IllegalArgumentException. An empty array gives an empty set.
        Objects.requireNonNull(element)
        if (!set.add(element)) {
            throw IllegalArgumentException("duplicate element: $element")
        }
    }
    return Collections.unmodifiableSet(set)
}

/** Maps a zero-based ordinal to its code in 1..6, defaulting to 1. */
fun codeForOrdinalOfSix(ordinal: Int): Int {
    val codes = intArrayOf(1, 2, 3, 4, 5, 6)
    for (index in 0 until 6) {
        val code = codes[index]
        val codeOrdinal = code - 1
        // Ordinals 0..5 map to 1..6. Anything else gives 1.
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
    try {
        val str = textView.context.resources.getString(resId)
        textView.text = str
    } catch (ex: Exception) {
        // A missing resource is logged and the text stays unchanged.
        Log.d("BLE", "assignText error: ${ex.stackTrace}")
    }
}

fun bindSubmitList(recyclerView: RecyclerView, items: List<Any?>?) {
    Log.d("BLE", "BindingAdapter submitList")
    @Suppress("UNCHECKED_CAST")
    val adapter = recyclerView.adapter as BaseRecyclerViewAdapter<Any?>?
    adapter?.apply {
        // A null list shows as empty. Without an adapter nothing happens.
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }
}

fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (index in 0 until name.length) {
        val char = name[index]
        // Names must have at least one character in '!'..'~'. Space, tab and non-ASCII characters
        // are rejected.
        require(char in '!'..'~') {
            mb.c_2.h("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
        }
    }
}

fun checkState(condition: Boolean, message: String, vararg args: Any?) {
    if (!condition) {
        throw IllegalStateException(String.format(message, *args))
    }
}

fun checkHeaderValue(value: String, name: String) {
    for (index in 0 until value.length) {
        val char = value[index]
        // Values may contain tab and any character in ' '..'~', and they may be empty.
        require(char == '\t' || char in ' '..'~') {
            mb.c_2.h("Unexpected char %#04x at %d in %s value: %s", char.code, index, name, value)
        }
    }
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, since it is an exclusive end.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/** Creates a coroutine for this suspending block without dispatching it through an interceptor. */
fun Function2<Any?, Continuation<Any?>, Any?>.createUnintercepted(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<*> {
    return if (this is ma.a_2) {
        create(receiver, completion)
    } else {
        val context = completion.context
        // Completions with an empty context get a separate wrapper from those carrying a context.
        if (context === EmptyCoroutineContext) {
            la.b_2(receiver, completion, this)
        } else {
            la.c_2(completion, context, this, receiver)
        }
    }
}

fun logDebug(tag: String, format: String, arg: Any?) {
    val fullTag = "TRuntime.$tag"
    // The message is formatted only when the tag is loggable at DEBUG.
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(format, arg))
    }
}

fun <T : i4.c_2> deserializeFromBytes(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
    j3.m_2.n(creator)
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // unmarshall leaves the position at the end, so it must be rewound or createFromParcel would
    // read nothing.
    parcel.setDataPosition(0)
    val value = creator.createFromParcel(parcel)
    parcel.recycle()
    return value
}

fun logError(tag: String, message: String, exception: Exception) {
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Log.e(fullTag, message, exception)
    }
}

fun setEnabledWithAlpha(view: ImageView, enabled: Boolean?) {
    if (enabled != null) {
        val isEnabled = enabled
        view.isEnabled = isEnabled
        // 127 is about half of the full 255 alpha. Null leaves the view unchanged.
        view.imageAlpha = if (isEnabled) 255 else 127
    }
}

fun fromStatus(status: Status): f4.d_2 {
    // A status carrying a resolution is wrapped as f4.l_2.
    if (status.resolution != null) {
        return f4.l_2(status)
    }
    return f4.d_2(status)
}

/** Casts a generated component, or the component of a component manager, to the entry point. */
fun <T> getEntryPoint(component: Any, entryPoint: Class<T>): T {
    // Component managers are unwrapped recursively until a component implementing s9.a_2 is
    // reached.
    if (component is s9.a_2) {
        return entryPoint.cast(component)
    }
    if (component !is s9.b_2) {
        throw IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                component.javaClass, s9.a_2::class.java, s9.b_2::class.java
            )
        )
    }
    return getEntryPoint(component.g(), entryPoint)
}

fun statusCodeString(statusCode: Int): String {
    // Codes with no entry here, such as 1, 9, 11 and 12, fall to the unknown text.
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
    // A null editText throws NullPointerException.
    editText!!.setOnEditorActionListener(
        EditorActionListener(editText, view)
    )
}

fun Continuation<*>.interceptContinuation(): Continuation<*> {
    // Continuations other than ma.c_2 are returned as they are.
    val impl = this as? ma.c_2
    return impl?.intercepted() ?: this
}

/** True when the uid belongs to a Google Play services package with a trusted signature. */
fun isGooglePlayServicesUid(context: Context, uid: Int): Boolean {
    // App ops first proves the uid owns the package. The signature is checked only after that.
    val ownsPackage = uidHasPackageName(uid, context, "com.google.android.gms")
    var verified = false
    if (ownsPackage) {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64)
        } catch (e: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
            }
            return false
        }
        val verifier = e4.k_2.a(context)
        // A null package info yields false.
        if (packageInfo != null) {
            // A package that passes only the second e4.k_2.f check is accepted only when e4.j_2.a
            // allows it for this context.
            if (!e4.k_2.f(packageInfo, false)) {
                if (!e4.k_2.f(packageInfo, true)) {
                    return verified
                }
                if (!e4.j_2.a(verifier.a as Context)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                    return verified
                }
            }
            verified = true
        }
        return verified
    }
    return false
}

fun setEnabledAndAlpha(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    view.alpha = if (enabled) 1f else 0.3f
}

fun setVisibleIfNotEmpty(editText: EditText, text: String?) {
    // The literal text "null" counts as empty.
    editText.visibility =
        if (!text.isNullOrBlank() && text != "null") View.VISIBLE else View.GONE
}

fun setVisibleAndFocus(view: View, visible: Boolean) {
    if (visible) {
        // Visibility is set before requestFocus because a GONE view cannot take focus.
        view.visibility = View.VISIBLE
        view.requestFocus()
    } else {
        view.visibility = View.GONE
    }
}

/** Capacity for a hash map that holds the expected number of entries without resizing. */
fun mapCapacity(expectedSize: Int): Int {
    var capacity = expectedSize
    if (capacity >= 0) {
        // Example: 2 gives 3, and 10 gives (int)(10 / 0.75 + 1) = 14. Negative sizes come back
        // unchanged, and sizes from 2^30 up give Int.MAX_VALUE.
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

fun headersOf(vararg namesAndValues: String): lb.q_2 {
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    @Suppress("UNCHECKED_CAST")
    val values = namesAndValues.clone() as Array<String>
    for (index in values.indices) {
        require(values[index] != null) { "Headers cannot be null" }
        // Trimming happens before validation, so surrounding spaces never fail the checks. For
        // example, " text/plain " is stored as "text/plain".
        values[index] = values[index].trim()
    }
    // Even indices are names and odd indices are values. The size check above guarantees that
    // index + 1 exists.
    for (index in 0 until values.size step 2) {
        val name = values[index]
        val value = values[index + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }
    return lb.q_2(values)
}

fun highlightDeviceNames(textView: TextView, text1: String?, text2: String?) {
    val original = textView.text.toString()

    var modifiedText = original

    // The remote name is substituted first. A null or blank name leaves its placeholder in the
    // text.
    if (!text2.isNullOrBlank())
        modifiedText = modifiedText.replace("@remoteDevice", text2)

    if (!text1.isNullOrBlank())
        modifiedText = modifiedText.replace("@thisDevice", text1)

    val spanText = SpannableString(modifiedText)

    // Apply bold to dynamic texts

    // Remote Device
    if (!text2.isNullOrBlank() && modifiedText.indexOf(text2) != -1) {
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

fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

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
