/*
 * Runs as a coroutine body: invoke builds an AddToRenderingTask from the list fragment's render
 * view model and the item, then calls it from this suspend invoke, so the job ends when that call
 * returns.
 */
package app.sync

import app.bluetooth.tasks.AddToRenderingTask
import app.bluetooth.tasks.RenderItem
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Queues the preview of one listed layout for LayoutRenderFragment's render loop. */
class LayoutRenderJob(
    private val fragment: LayoutListFragment,
    private val item: RenderItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AddToRenderingTask(fragment.getLayoutRenderViewModel(), item)()
    }
}
