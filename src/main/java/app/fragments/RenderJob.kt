/*
 * Turns queued shortcut layouts into cached images on a polling loop. Each pass reads the view
 * model's renderScope and walks it in order. For each item with buttons, it builds a ButtonLayout
 * sized to the frame, fills it with display-mode buttons and waits until the layout's recorded
 * time is old enough. It then draws the layout to a bitmap, stores it PNG-compressed and
 * Base64-encoded in the disk cache, and refreshes that adapter row. The loop ends only when
 * renderScope is null. RenderJob wraps the loop as a suspend lambda taking a CoroutineScope.
 */
package app.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.controls.BaseControlButton
import app.controls.ControllerType
import com.jb.bluetoothbuttons.fragments.LayoutRenderFragment
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun renderJob(fragment: LayoutRenderFragment, frame: ConstraintLayout) {
    Log.d("BLE", "RenderJob Started")
    while (true){
        // A null renderScope is the only exit. Otherwise the whole queue is walked again after
        // each 200 ms pause.
        val renderQueue = fragment.viewModel.renderScope ?: break
        val queueIter = renderQueue.iterator()

        while (queueIter.hasNext()) {
            val retVal = queueIter.next()
            Log.d("BLE","Rendering --> "+retVal.shortcut.name )
            // An item with no buttons gets no layout, no cache entry and no adapter refresh.
            if (retVal.buttons.isEmpty())
                continue
            // Time written by ButtonLayout; the bitmap is taken once it is at least 50 ms old
            val h = Ref.ObjectRef<Long?>()

            val layout = ButtonLayout(retVal,h,frame.context)


            Log.d("BLE","render params height: "+retVal.shortcut.sortIndex+" width:"+retVal.shortcut.position+" ")

                // The height keeps the sortIndex:position ratio at the frame's width. For example,
                // 9 and 16 on a 1080-wide frame give 607.5, truncated to 607.
                val newHeight =((retVal.shortcut.sortIndex.toFloat() / retVal.shortcut.position.toFloat()) * frame.width).toInt()
                Log.d("BLE","render params newHeight: "+newHeight)
                val newLayoutParam = ViewGroup.LayoutParams(frame.width, newHeight)

                layout.layoutParams = newLayoutParam
                frame.addView(layout)

            for (i in retVal.buttons) {
                val control = fragment.viewModel.buttonFactory.createButtonView(LayoutInflater.from(frame.context), i, ControllerType.DISPLAY)
                val cv = control as BaseControlButton
                // Each button gets the same sortIndex and position pair that sized the layout.
                cv.editorHeight = retVal.shortcut.sortIndex.toFloat()
                cv.editorWidth = retVal.shortcut.position.toFloat()
                layout.addView(control)
            }

            // Exponential back-off: 5 * 2^i ms
            var i = 1
            // Waits grow as 10, 20, 40 ms and so on while i rises. From i = 32 on, the factor
            // becomes 0, so later waits are 0 ms.
            while (h.element == null || h.element!! > System.currentTimeMillis() - 50) {
                require(i >= 0) { "exponent ($i) must be >= 0" }
                val delayTime = (5 * (if (i < 32) 1 shl i else 0)).toLong()
                Log.d("BLE","delay($delayTime)")
                delay(delayTime)
                i++
            }


            val fileName = retVal.reference
            val lastModified = retVal.shortcut.shortcutId.toString()
            val outerIndex = retVal.index

            Log.d("BLE","Generating bitmap ${fileName}")

            // A layout with no measured size cannot back a bitmap, so it takes the else path.
            if (layout.height > 0 && layout.width > 0) {
                val b = Bitmap.createBitmap(
                    layout.width,
                    layout.height, Bitmap.Config.ARGB_8888


                )
                val canvas = Canvas(b)
                layout.draw(canvas)
                // The views are detached right after drawing, so the frame does not collect
                // finished layouts.
                layout.removeAllViews()
                (layout.parent as ViewGroup).removeView(layout)
                Log.d("BLE","Setting bitmap")

                val imageCache = fragment.viewModel.imageCache
                // The key pairs the item's reference with its shortcutId, so a different
                // shortcutId gives a different cache entry.
                val ck = imageCache.cacheKey(fileName, lastModified)

                val bytes = ByteArrayOutputStream()
                b.compress(Bitmap.CompressFormat.PNG,100,bytes)

                val imageBytes = bytes.toByteArray()
                Log.d("BLE", "bitMapToString $imageBytes")


                // Base64.DEFAULT inserts line breaks into the text, and that text is written as
                // is.
                val base64encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT)


                if (base64encoded != null) {

                    // The lock covers both the write and the commit. Nothing is written when the
                    // cache is absent or edit(ck) returns null.
                    synchronized(imageCache.diskCacheLock) {
                        imageCache.diskCache?.let { cache ->
                            cache.edit(ck)?.let { snapshot ->
                                var wr: OutputStreamWriter? = null
                                try {
                                    wr = OutputStreamWriter(FileOutputStream(snapshot.getFile(0)), Charsets.UTF_8)
                                    wr.write(base64encoded)
                                } finally {
                                    // Close quietly, only runtime exceptions escape
                                    try {
                                        wr?.close()
                                    } catch (e: RuntimeException) {
                                        throw e
                                    } catch (e: Exception) {
                                    }
                                }
                                // Commit the edit
                                snapshot.commit()
                            }
                        }
                    }
                }


                // The row is refreshed only after the cache write has finished.
                fragment.viewModel.adapter?.notifyItemChanged(outerIndex)
            }else{
                // The unsized layout is thrown away. The row refresh is launched separately, two
                // seconds later, so the loop goes on without waiting.
                layout.removeAllViews()
                frame.removeView(layout)
                fragment.viewModel.viewModelScope.launch {
                    delayedNotify(fragment,outerIndex)
                }

            }

        }



        delay(200L)

    }
}

/** The render loop in the form the fragment launches: RenderJob(fragment, frame, null). */
class RenderJob(
    private val fragment: LayoutRenderFragment,
    private val frame: ConstraintLayout,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope and the constructor's continuation are unused; invoke only runs the loop.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        renderJob(fragment, frame)
    }
}
