package app.activity;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.jb.bluetoothbuttons.LayoutEditorActivity;

/**
 * Runs one editor action after layout. Action 0 gives an empty layout its layout selector button;
 * any other value starts ButtonFlashCoroutine.
 */
public final class LayoutEditorLayoutListener implements View.OnLayoutChangeListener {
    public final int action;
    public final LayoutEditorActivity activity;


    public LayoutEditorLayoutListener(LayoutEditorActivity layoutEditorActivity, int i) {
        this.action = i;
        this.activity = layoutEditorActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LayoutEditorActivity editor;
        // Each action runs only once, after the first layout pass
        switch (action) {
            case 0:
                // The listener removes itself before doing any work, so layout passes fired by the
                // action cannot run it again.
                view.removeOnLayoutChangeListener(this);
                editor = this.activity;
                int i = LayoutEditorActivity.initialFlag;
                // A layout without buttons gets its layout selector button first.
                if (editor.getLayoutViewModel().activeViews.values().isEmpty()) {
                    editor.getLayoutViewModel().startNewLayout("layout selector");
                }
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                editor = this.activity;
                int i2 = LayoutEditorActivity.initialFlag;
                BuildersKt.launch(ViewModelKt.getViewModelScope(editor.getLayoutViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ButtonFlashCoroutine(editor));
                return;
        }
    }
}
