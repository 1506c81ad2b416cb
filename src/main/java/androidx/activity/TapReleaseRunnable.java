package androidx.activity;

import com.jb.bluetoothbuttons.buttons.TouchPad;

/**
 * Merged runnable; kind says which. 18: the touchpad's follow-up 200 ms after a first tap, which ends the held
 * left click when no finger came back down.
 */
public final class TapReleaseRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TapReleaseRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                TouchPad pad = (TouchPad) this.owner;
                if (pad.clickState == 1 && pad.touchCount == 0) {
                    pad.releaseLeftButton();
                    pad.clickState = 0;
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
