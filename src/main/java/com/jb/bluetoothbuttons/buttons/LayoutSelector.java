/*
 * A button-sized control of type LAYOUT_SELECTOR that ignores position updates and tints while
 * pressed. On release it removes the tint and calls performClick, so its action comes from the
 * attached click listener. Unlike Button, it plays no feedback sound.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.controls.BaseControlButton;
import app.controls.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;

public final class LayoutSelector extends BaseControlButton {
    public final float defaultHeight = getResources().getDimension(R.dimen.default_buttons_width_height);
    public final float defaultWidth = getResources().getDimension(R.dimen.default_buttons_width_height);
    public final ConnectionState type = ConnectionState.LAYOUT_SELECTOR;

    public LayoutSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public float getDefaultHeight() {
        return this.defaultHeight;
    }

    @Override
    public float getDefaultWidth() {
        return this.defaultWidth;
    }

    @Override
    public ConnectionState getType() {
        return this.type;
    }

    @Override
    public final void setPosition(float f10, float f11) {
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchDown(motionEvent);
        applyTint(null, true);
    }

    @Override
    public final void onTouchUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchUp(motionEvent);
        applyTint(null, false);
        // Called after the base onTouchUp and the tint removal; performClick also sends the
        // accessibility click event along with calling any listener.
        performClick();
    }
}
