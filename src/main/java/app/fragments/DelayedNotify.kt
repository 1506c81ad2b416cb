/*
 * After two seconds, refreshes row index in the fragment's adapter, if present.
 */
package app.fragments

import com.jb.bluetoothbuttons.fragments.LayoutRenderFragment
import kotlinx.coroutines.delay

suspend fun delayedNotify(fragment: LayoutRenderFragment,  index: Int){
    delay(2000L)
    fragment.viewModel.adapter?.notifyItemChanged(index)
}
