package app.bluetooth.tasks

import android.util.Log
import com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel

class AddToRenderingTask(
    private val renderViewModel: LayoutRenderViewModel,
    private val renderItem: RenderItem
) {

    suspend operator fun invoke(): Int {
        val scope = renderViewModel.renderScope
        // Skipped when renderScope is null; the log line is still written.
        scope?.send(
            renderItem
        )

        // The returned Int is the result of Log.d.
        return Log.d("BLE", "addToRendering ${renderItem.id}")
    }
}
