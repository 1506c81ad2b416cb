// Out of the build (see README): the part of app/touch/EditorTouchListener that is a merged library internal (the
// touch interceptor of a list popup, type 0, which nothing creates) and needs unserved library classes.
package app.touch

import android.view.MotionEvent
import android.view.View

private class EditorTouchListenerLibraryParts(val type: Int, val target: Any) {
    fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                return onTouchDownDismissPopUp(v, event)
            }
        }
        return false
    }

    private fun onTouchDownDismissPopUp(v: View, event: MotionEvent?): Boolean
    {
        val popupController = target as PopupController

        val action = event!!.action
        val x = event.x.toInt()
        val y = event.y.toInt()

        if (action == MotionEvent.ACTION_DOWN) {
            val popup = popupController.popupWindow

            //a touch inside the showing popup schedules the runnable after 250ms
            if (popup != null && popup.isShowing && x >= 0 && x < popup.width && y >= 0 && y < popup.height) {
                popupController.handler.postDelayed( popupController.dismissRunnable, 250)
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it normally.
                return false
            }
        }

        if (action == MotionEvent.ACTION_UP) {
            //remove runnable if user releases the touch.
            popupController.handler.removeCallbacks(popupController.dismissRunnable)
        }

        return false
    }

}
