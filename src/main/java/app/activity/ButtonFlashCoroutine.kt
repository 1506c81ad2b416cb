package app.activity

import android.view.View
import com.jb.bluetoothbuttons.LayoutEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the button container briefly, re-lays out every button and shows it again
internal suspend fun flashButtons(
    activity: LayoutEditorActivity
) {
    activity.apply {
        binding.toolbarLayout.visibility = View.INVISIBLE
        // Must run inside a coroutine; each pause is 200 ms.
        delay(200)
        for (view in layoutViewModel.activeViews.values)
            view.adjustLayout()
        binding.toolbarLayout.visibility = View.VISIBLE
        delay(200)
        // Runs only when showExitDialog is exactly false; null skips it.
        if (layoutViewModel.showExitDialog.value == false)
            for (view in layoutViewModel.activeViews.values)
                view.updateShortcutGeometry(null)
    }
}

/** flashButtons as a coroutine block that launch takes (EditorLayoutChangeListener, LayoutEditorLayoutListener). */
class ButtonFlashCoroutine(private val activity: LayoutEditorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flashButtons(activity)
}
