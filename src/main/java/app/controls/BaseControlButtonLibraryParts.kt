// Out of the build (see README): ConstraintLayout's constructor body (its init), which R8 inlined into the init of
// app/controls/BaseControlButton.kt, kept verbatim from the first commit; the app class now gets it from its served
// superclass's constructor. It is written against R8's renamed ConstraintLayout members (sparseViews, childList,
// initAttributes, app.measure.ViewHelper, app.widgets.TouchHelper, ...), which no file or served library holds.
package app.controls

import android.util.AttributeSet
import android.util.SparseArray
import app.measure.ViewHelper
import app.widgets.TouchHelper

private class BaseControlButtonLibraryParts(attrs: AttributeSet?) {
    init {
        // first commit, from line 720
        this@BaseControlButton.sparseViews = SparseArray()
        this@BaseControlButton.childList = ArrayList(4)
        this@BaseControlButton.touchHelper = TouchHelper()
        this@BaseControlButton.layoutFlags = 0
        this@BaseControlButton.gravityFlags = 0
        this@BaseControlButton.minWidthValue = Int.MAX_VALUE
        this@BaseControlButton.minHeightValue = Int.MAX_VALUE
        this@BaseControlButton.clipEnabled = true
        this@BaseControlButton.pendingFlags = 257
        this@BaseControlButton.tagValue = null
        this@BaseControlButton.tagKey = null
        this@BaseControlButton.selectedIndex = -1
        this@BaseControlButton.tagMap = HashMap()
        this@BaseControlButton.tagSparse = SparseArray()
        this@BaseControlButton.viewHelper = ViewHelper(this, this)
        this@BaseControlButton.stateA = 0
        this@BaseControlButton.stateB = 0
        this@BaseControlButton.initAttributes(attrs, 0)
    }
}
