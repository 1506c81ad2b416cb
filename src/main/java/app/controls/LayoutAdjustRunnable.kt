package app.controls

import android.view.View

/**
 * Applies a scaled position and size to a control (posted by BaseControlButton.adjustLayout).
 */
class LayoutAdjustRunnable(
    private val view: View,
    private val x: Float,
    private val y: Float,
    private val height: Int,
    private val width: Int,
) : Runnable {
    override fun run() {
        view.x = x
        view.y = y
        val params = view.layoutParams
        params.height = height
        params.width = width
        view.layoutParams = params
    }
}
