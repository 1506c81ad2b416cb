/*
 * Invoking it takes the fragment's layout render view model and runs AddToRenderingTask for the
 * item inside coroutineScope, which returns only after any children launched there complete.
 */
package app.layoutsearch

import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment
import kotlinx.coroutines.coroutineScope
import app.bluetooth.tasks.AddToRenderingTask
import app.bluetooth.tasks.RenderItem

class LayoutRenderCoroutine(
    private val fragment: LayoutLibraryFragment,
    private val item: RenderItem
) {
    suspend operator fun invoke() {
        val layoutRenderViewModel = fragment.layoutRenderViewModel
        coroutineScope {
            AddToRenderingTask(layoutRenderViewModel, item)()
        }
    }
}
