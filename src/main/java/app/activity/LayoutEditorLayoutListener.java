package app.activity;

import android.view.View;

import com.jb.bluetoothbuttons.LayoutEditorActivity;

/**
 * Runs one editor action after layout. Action 0 checks for stored layouts; any other value starts
 * ButtonFlashCoroutine.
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
                // With no stored layouts there is nothing to edit, so the layout selector panel is
                // opened.
                if (editor.getLayoutViewModel().layouts.values().isEmpty()) {
                    editor.getLayoutViewModel().openPanel("layout selector");
                }
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                editor = this.activity;
                int i2 = LayoutEditorActivity.initialFlag;
                h8.u_2.l0(qa.a_2.F(editor.getLayoutViewModel()), null, new ButtonFlashCoroutine(editor, null), 3);
                return;
        }
    }
}
