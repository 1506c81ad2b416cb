/*
 * Implements several callback interfaces with mostly pass-through or empty defaults that
 * subclasses can override, and hosts static helpers in its companion. The instance methods log
 * profile-installer results, supply list-preference summaries, apply card shadow padding and run
 * clean-up actions after an update step. The companion helpers do not depend on each other, apart
 * from encodeProtocols using filterProtocolNames. They size buffers, encode protocol names,
 * dispatch lifecycle events to an Activity and find navigation start nodes. The mutable instance
 * field is process-wide state shared by every caller.
 */
package app.profile

import android.animation.ValueAnimator
import android.app.Activity
import android.app.FragmentManager
import android.os.Build
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.cardview.widget.CardView
import androidx.lifecycle.n0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.v_2
import androidx.lifecycle.x_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import bytes.DataBuffer
import cardview.CardDelegate
import com.jb.bluetoothbuttons.R
import hooks.Hook
import install.InstallCallback
import menu.MenuCallback
import menu.MenuModel
import nav.NavGraphNode
import nav.NavNode
import nav.NavSteps
import protocol.HttpProtocol
import shadow.RoundedDrawable
import shadow.ShadowDrawable
import shape.ShapeCallback
import storage.CorruptionError
import storage.CorruptionHandler
import storage.MigrationStep
import storage.UpdateApi
import stream.SizedBuffer
import summary.SummaryCallback
import values.ValueResolver
import kotlin.math.ceil

open class HidController() :
    MenuCallback,
    ValueResolver, InstallCallback,
    SummaryCallback, Hook,
    ShapeCallback, CorruptionHandler {

    /**
     * Both secondary constructors discard their arguments and delegate to the no-arg constructor.
     */
    constructor(mode: Int) : this()

    constructor(values: IntArray, animator: ValueAnimator) : this()

    /**
     * Lets [chain] run the update step, then runs every clean-up action it collected.
     * The first failure is rethrown after all actions ran; later ones are added as suppressed.
     */
    suspend fun runInterceptors(
        interceptors: List<*>,
        chain: UpdateApi,
    ) {
        // If chain.update throws, the exception propagates before any collected clean-up action
        // runs.
        val cleanUps = ArrayList<suspend () -> Unit>()
        chain.update(MigrationStep(interceptors, cleanUps, null))
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                // Example: if the second and fourth actions throw A and B, the third still runs,
                // and A is rethrown carrying B as suppressed.
                val current = failure
                if (current == null) {
                    failure = e
                } else {
                    current.addSuppressed(e)
                }
            }
        }
        val error = failure
        if (error != null) {
            throw error
        }
    }

    /**
     * True only when this object is a SpecialMode instance, unless a subclass overrides it.
     */
    open fun isSpecialMode(): Boolean = this is SpecialMode

    companion object {
        @JvmField
        var instance: HidController? = null

        /** Wraps a new buffer with a size kept between 4 KiB and 1 MiB. */
        @JvmStatic
        fun createBufferedSource(initialSize: Int): SizedBuffer {
            // Example: 100 becomes 4096, 2000000 becomes 1048576 and a negative size becomes 4096.
            val size = minOf(1048576, maxOf(4096, initialSize))
            return SizedBuffer(DataBuffer(), size)
        }

        @JvmStatic
        fun filterProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            // Identity comparison drops HTTP_1_0 entries; the rest keep their order and any
            // duplicates.
            return protocols
                .filter { it !== HttpProtocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.id }
        }

        /**
         * Encodes the protocol names as a series of strings, each prefixed with its length in one byte.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = DataBuffer()
            for (protocol in filterProtocolNames(protocols)) {
                // For "h2" this writes the byte 2, then 'h' and '2'.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            // An empty list, or one holding only HTTP_1_0, gives an empty array.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: n_2) {
            // Only activities that are v_2 and whose r() returns an x_2 receive the event; any
            // other activity is skipped silently.
            if (activity is v_2) {
                val registry = activity.r()
                if (registry is x_2) {
                    registry.e(event)
                }
            }
        }

        /** Follows the start destinations down from [graph] and returns the last one. */
        @JvmStatic
        fun findStartDestination(graph: NavGraphNode): NavNode =
            generateSequence(graph.findNode(graph.startId, true), NavSteps.nextStart).last()

        @JvmStatic
        fun registerLifecycleDispatcher(activity: Activity) {
            // Lifecycle callbacks are registered only on API 29 and up, while the report fragment
            // is added on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(n0_2())
            }
            val fragmentManager: FragmentManager = activity.fragmentManager
            // The tag lookup keeps a repeat call for the same activity from adding a second
            // fragment. executePendingTransactions makes the add take effect before the method
            // returns.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(o0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * The VM name must equal "Dalvik" exactly; a missing property gives false.
         */
        @JvmStatic
        fun isDalvikRuntime(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }

    override fun onResultReceived(resultCode: Int, throwable: Any?) {
        // Code 9 and any unlisted code map to an empty message.
        val resultMessage = when (resultCode) {
            1 ->
                "RESULT_INSTALL_SUCCESS"

            2 ->
                "RESULT_ALREADY_INSTALLED"

            3 ->
                "RESULT_UNSUPPORTED_ART_VERSION"

            4 ->
                "RESULT_NOT_WRITABLE"

            5 ->
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 ->
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 ->
                "RESULT_IO_EXCEPTION"

            8 ->
                "RESULT_PARSE_EXCEPTION"

            10 ->
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 ->
                "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> ""
        }

        // Only codes 6, 7 and 8 log at error level with the throwable. There the cast fails if a
        // non-null value that is not a Throwable is passed.
        if (
            resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultMessage, throwable as Throwable?)
        }else{
            Log.d("ProfileInstaller",resultMessage)
        }


    }
    override fun onProfileCompressed(){
        Log.d("ProfileInstaller","DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    override fun provideSummary(preference: Preference): CharSequence {
        val listPreference = preference as ListPreference
        // When A() is null or empty, the summary falls back to the not_set string resolved through
        // o.
        return if (TextUtils.isEmpty(listPreference.A())) {
            listPreference.o.getString(R.string.not_set)
        } else {
            listPreference.A()
        }
    }
    open fun setCornerRadius(f: Float,
                        i: Float,
                        fraction: Float, cardView: EdgePath) {
        // Draws only a straight edge to x = f along y = 0; i and fraction are unused here.
        cardView.lineTo(f, 0f)
    }
    /**
     * Returns the listener unchanged, as filterInputConnection does with the connection, so
     * subclasses can wrap either.
     */
    open fun filterKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }
     open fun filterInputConnection(
        inputConnection: InputConnection,
        editorInfo: EditorInfo,
    ): InputConnection {
        return inputConnection
    }

    open fun setVerbose(enabled: Boolean) {

    }

    /** Applies the padding and card flags to the background and recomputes the shadow padding. */
    open fun updateShadow(delegate: CardDelegate, padding: Float) {
        val background = delegate.background as RoundedDrawable
        val useCompatPadding = (delegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.cardView as CardView).preventCornerOverlap
        // The background is updated and invalidated only when padding or one of the two card flags
        // changed.
        if (padding != background.padding ||
            background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.padding = padding
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding, no shadow inset is applied at all.
        if (!(delegate.cardView as CardView).useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = delegate.background as RoundedDrawable
            val elevation = drawable.padding
            val radius = drawable.radius
            // Paddings are rounded up to whole pixels, for example 3.2 becomes 4, and the same
            // values go on opposite sides.
            val horizontal = ceil(
                ShadowDrawable.horizontalPadding(elevation, radius, (delegate.cardView as CardView).preventCornerOverlap).toDouble(),
            ).toInt()
            val vertical = ceil(
                ShadowDrawable.verticalPadding(elevation, radius, (delegate.cardView as CardView).preventCornerOverlap).toDouble(),
            ).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * Declines every submenu open request; closing a menu does nothing.
     */
    override fun onOpenSubMenu(source: MenuModel): Boolean {
        return false
    }

    override fun onCloseMenu(old: MenuModel, replaceWith: Boolean) {
    }

    /**
     * Resolves nothing: every uri and method gives null.
     */
    override fun resolve(uri: String?, method: String?): String? {
        return null
    }

    /**
     * Throws this exception.
     */
    override fun handleCorruption(request: CorruptionError): Nothing {
        throw request
    }
}
