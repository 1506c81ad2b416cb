/*
 * Fits a RelativeLayout inside its parent at the ratio ratioWidth:ratioHeight and centres it with
 * equal margins on opposite sides. run() reads the current sizes of the view and its parent, so it
 * gives a useful result only after both have been laid out. If the view is wider than tall, the
 * parent height is kept and the width is derived; otherwise the parent width is kept and the
 * height is derived.
 */
package app.ble

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlin.math.roundToInt

class AspectRatioResizer(
    private val ratioWidth: Int,
    private val ratioHeight: Int,
    internal val view: RelativeLayout
) : Runnable {

    override fun run() {
        val view = view
        val aspectRatio = ratioWidth.toFloat() / ratioHeight.toFloat()
        val isLandscape = view.width > view.height

        var width = (view.parent as View).width
        var height = (view.parent as View).height
        if (isLandscape) {
            width = (height * aspectRatio).roundToInt()
        } else {
            height = (width / aspectRatio).roundToInt()
        }
        // If the derived side overflows the parent, both sides are divided by the overflow factor;
        // the width check overrides the height check. Example: parent 1000x600, ratio 16:9,
        // landscape gives width 1067, factor 1.067, result 1000x563.
        var shrinkRatio = 0f
        if (height > (view.parent as View).height)
            shrinkRatio = height.toFloat() / (view.parent as View).height.toFloat()
        if (width > (view.parent as View).width)
            shrinkRatio = width.toFloat() / (view.parent as View).width.toFloat()
        if (shrinkRatio > 0) {
            height = (height / shrinkRatio).roundToInt()
            width = (width / shrinkRatio).roundToInt()
        }

        val margX = ((view.parent as View).width - width) / 2
        val margY = ((view.parent as View).height - height) / 2
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(margX, margY, margX, margY)
        view.layoutParams = lp.also {
            it.width = width
            it.height = height
        }
    }
}
