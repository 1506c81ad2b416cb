package app.layoutsearch

import androidx.lifecycle.lifecycleScope
import app.ble.LayoutItem
import app.bluetooth.tasks.RenderItem
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment
import kotlinx.coroutines.launch

/**
 * The library screen's observers, by kind: 0 the buttons of a card without a preview (queued for
 * rendering), 1 a layout was added to the user's layouts (the cards are redrawn), 2 the main
 * screen's layout state (the preview is closed), 3 the selected layout (its buttons are shown).
 */
class LayoutSearchObserver(
    private val fragment: LayoutLibraryFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is RenderItem) {
                fragment.viewLifecycleOwner.lifecycleScope.launch { LayoutRenderCoroutine(fragment, value)() }
            }
            1 -> if (value == true) fragment.refreshLayouts()
            2 -> if (value != null) fragment.clearLayoutState()
            else -> if (value is LayoutItem) {
                fragment.clearLayoutState()
                fragment.applyLayoutState(value)
            }
        }
    }
}
