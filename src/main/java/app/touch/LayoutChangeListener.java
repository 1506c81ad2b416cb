package app.touch;

import android.view.View;

import app.sync.RunnableTask;

import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

/**
 * Waits for the next layout pass of the layout list, then scrolls it to the new layout
 * (RunnableTask kind 0). Kind 5 is the only one the app creates.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LayoutListFragment fragment;
    public final int kind;

    public LayoutChangeListener(LayoutListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        view.post(new RunnableTask(this.fragment, 0));
    }
}
