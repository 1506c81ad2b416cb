/*
 * Lets the user move and resize a view by dragging handle views inside it, where each handle's id
 * decides which edges of the parent follow the finger. ACTION_DOWN records the handle, takes its
 * parent as the target and stores the parent's position and size. ACTION_MOVE, at most once per
 * 100 ms, measures the finger offset from the down point and shifts, grows or shrinks the target
 * through the edge helpers. ACTION_UP clears the state. The helpers dereference targetView, so
 * they work only between a down and its up.
 */
package app.ble

import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.jb.bluetoothbuttons.R

class TouchResizeListener : View.OnTouchListener {
    private var targetView: View? = null
    private var xTranslation = 0f
    private var yTranslation = 0f
    /**
     * Handle pressed during the current drag; ACTION_UP resets it to 0.
     */
    private var touchedViewId = 0
    var parentHeight: Int? = null
    var parentWidth: Int? = null
    private var downX = 0
    private var downY = 0
    var dragging = false
    private var lastMoveTime: Long = 0
    /**
     * Set only for corner handles, so the log line prints the value from the previous corner move.
     */
    private var averageTranslation = 0f
    var parentX: Float? = null
    var parentY: Float? = null

    /**
     * A null amount falls back to the vertical offset; the amount is truncated to whole pixels and
     * added to the current layout height.
     */
    fun resizeHeightBy(changeAmount: Float?) {
        val v = (changeAmount ?: yTranslation).toInt()
        val lp = targetView!!.layoutParams
        lp.height = (lp.height + v)
        targetView!!.layoutParams = lp
    }

    fun resizeWidthBy(view: View, changeAmount: Float) {
        val v = changeAmount.toInt()
        val lp = view.layoutParams
        lp.width = (lp.width + v)
        view.layoutParams = lp
    }

    /**
     * Moves the top edge by the amount while the bottom stays put: for an amount of -20, height
     * grows by 20 and y drops by 20.
     */
    fun moveTopEdge(changeAmount: Float?) {
        val v = changeAmount ?: yTranslation
        resizeHeightBy(v * -1)
        targetView!!.y = targetView!!.y + v.toInt()
    }

    /**
     * Moves the left edge the same way: width changes by the negated amount and x by the amount,
     * so the right edge stays fixed.
     */
    fun moveLeftEdge(changeAmount: Float?) {
        val v = changeAmount ?: xTranslation
        resizeWidthBy(targetView!!, -1 * v)
        targetView!!.x = targetView!!.x + v.toInt()
    }

    /**
     * Only the width changes, because the left edge stays where it is.
     */
    fun moveRightEdge(changeAmount: Float?) {
        val v = changeAmount ?: xTranslation
        resizeWidthBy(targetView!!, v)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // On a down event the touched view is assumed to be non-null.
            touchedViewId = view!!.id
            targetView = view.parent as View
            downX = event.x.toInt()
            downY = event.y.toInt()
            lastMoveTime = System.currentTimeMillis()
            dragging = true
            parentX = (view.parent as View).x
            parentY = (view.parent as View).y
            parentHeight = (view.parent as View).height
            parentWidth = (view.parent as View).width
        } else if (event != null && event.action == MotionEvent.ACTION_MOVE) {
            val now = System.currentTimeMillis()
            // Moves arriving within 100 ms of the last accepted move, or of the down, are dropped,
            // which throttles layout changes.
            if (now > lastMoveTime + 100) {
                lastMoveTime = now
                // Offsets are measured from the down point, not from the previous move, and every
                // accepted move applies the whole offset again.
                yTranslation = event.y - downY
                xTranslation = event.x - downX
                Log.d("BLE", "yTranslation $yTranslation : xTranslation $xTranslation : averageTranslation $averageTranslation")
                when (touchedViewId) {
                    R.id.guide_top_left1, R.id.guide_top_left2, R.id.guide_top_left3 -> {
                        // For the top-left corner, x 10 and y 30 average to 20, so the top and
                        // left edges each move inward by 20.
                        averageTranslation = (xTranslation + yTranslation) / 2
                        moveTopEdge(averageTranslation)
                        moveLeftEdge(averageTranslation)
                    }
                    R.id.guide_top_center1, R.id.guide_top_center2 -> moveTopEdge(null)
                    R.id.guide_top_right1, R.id.guide_top_right2, R.id.guide_top_right3 -> {
                        // For the top-right corner, x 10 and y -30 give 20: the top edge rises by
                        // 20 and the width grows by 20.
                        averageTranslation = (xTranslation - yTranslation) / 2
                        moveTopEdge(averageTranslation * -1)
                        moveRightEdge(averageTranslation)
                    }
                    R.id.guide_bottom_left1, R.id.guide_bottom_left2, R.id.guide_bottom_left3 -> {
                        // For the bottom-left corner, y 30 and x -10 give 20: the height grows by
                        // 20 and the left edge moves 20 to the left.
                        averageTranslation = (yTranslation - xTranslation) / 2
                        resizeHeightBy(averageTranslation)
                        moveLeftEdge(averageTranslation * -1)
                    }
                    R.id.guide_bottom_center1, R.id.guide_bottom_center2 -> resizeHeightBy(null)
                    R.id.guide_bottom_right1, R.id.guide_bottom_right2, R.id.guide_bottom_right3 -> {
                        averageTranslation = (xTranslation + yTranslation) / 2
                        resizeHeightBy(averageTranslation)
                        moveRightEdge(averageTranslation)
                    }
                    R.id.guide_center_left1, R.id.guide_center_left2 -> moveLeftEdge(null)
                    R.id.guide_center1, R.id.guide_center2 -> {
                        // Center handles move the whole target, and resizing by 0 only reassigns
                        // the layout params, which requests a new layout.
                        targetView!!.y = targetView!!.y + yTranslation.toInt()
                        targetView!!.x = targetView!!.x + xTranslation.toInt()
                        resizeWidthBy(targetView!!, 0f)
                    }
                    R.id.guide_center_right1, R.id.guide_center_right2 -> moveRightEdge(null)
                }
            }
        } else if (event != null && event.action == MotionEvent.ACTION_UP) {
            touchedViewId = 0
            targetView = null
            lastMoveTime = 0
            dragging = false
            // ACTION_UP is reported as not consumed; every other event, including moves dropped by
            // the throttle, returns true.
            return false
        }
        return true
    }
}
