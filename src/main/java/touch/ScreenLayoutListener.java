package touch;

import android.view.View;

import com.jb.bluetoothbuttons.ControllerActivity;

/**
 * Merged layout-change listener; kind says which. 3: the controller space of ControllerActivity was laid out, so
 * its screen origin (spaceX, spaceY) is recorded; touch points are shifted by it.
 */
public final class ScreenLayoutListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public ScreenLayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 3:
                ControllerActivity activity = (ControllerActivity) this.owner;
                view.removeOnLayoutChangeListener(this);
                int[] location = new int[2];
                activity.getControllerSpace().getLocationOnScreen(location);
                activity.spaceX = location[0];
                activity.spaceY = location[1];
                return;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
