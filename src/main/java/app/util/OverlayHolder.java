/*
 * Pairs an integer mode with the given view group's overlay, which is fetched from the group in
 * the same way whatever the mode is.
 */
package app.util;

import android.view.ViewGroup;
import android.view.ViewOverlay;

public final class OverlayHolder {

    public final int mode;
    public final ViewOverlay overlay;

    public OverlayHolder(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        if (mode == 1) {
            this.overlay = viewGroup.getOverlay();
        } else {
            this.overlay = viewGroup.getOverlay();
        }
    }
}
