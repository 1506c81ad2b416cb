/*
 * A plain press control with the BUTTON type and the standard button size. After the base class
 * handles each touch, touch down tints the view and plays feedback with TRUE, and touch up removes
 * the tint and plays feedback with FALSE. It ignores position updates. CircleButton extends it and
 * keeps this touch handling.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.controls.BaseControlButton;
import app.controls.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;

public class Button extends BaseControlButton {
    public final ConnectionState type = ConnectionState.BUTTON;

    public final float defaultHeight = getResources().getDimension(R.dimen.default_buttons_width_height);

    public final float defaultWidth = getResources().getDimension(R.dimen.default_buttons_width_height);

    public Button(Context context, AttributeSet attributeSet) {
        // The two-argument constructor delegates to the three-argument one, whose int argument is
        // not passed to the base constructor.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public Button(Context context, AttributeSet attributeSet, int i10) {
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
        playFeedbackSound(Boolean.TRUE);
    }

    @Override
    public final void onTouchUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchUp(motionEvent);
        applyTint(null, false);
        playFeedbackSound(Boolean.FALSE);
    }
}
