/*
 * Turns a horizontal drag into discrete wheel steps: in CONTROLLER mode each position update
 * compares x with an anchor. A move of more than 15 pixels vibrates, sends one wheel step, plays
 * the feedback sound and moves the anchor to the new x. Touch down and up tint the label child on
 * and off, and touch up clears the anchor so the next drag starts fresh.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.controls.ConnectionState;
import app.controls.ControllerType;
import controls.HorizontalDefaultSize;
import app.controls.WheelButtonView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScrollHorizontal extends WheelButtonView {

    public final ConnectionState type = ConnectionState.HORIZONTAL_SCROLL;

    /**
     * Anchor for the current drag; it is null between gestures, so the first update after a
     * touch-down only anchors and never steps.
     */
    public Float lastX = null;

    public View layoutLabel;

    /**
     * Both default sizes are computed once, on the first read by the getters below, and reused
     * afterward.
     */
    public final Lazy defaultWidthLazy = LazyKt.lazy(new HorizontalDefaultSize(this, 1));

    public final Lazy defaultHeightLazy = LazyKt.lazy(new HorizontalDefaultSize(this, 0));

    public ScrollHorizontal(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    @Override
    public float getDefaultWidth() {
        return ((Number) defaultWidthLazy.getValue()).floatValue();
    }

    @Override
    public float getDefaultHeight() {
        return ((Number) defaultHeightLazy.getValue()).floatValue();
    }

    @Override
    public ConnectionState getType() {
        return type;
    }

    @Override
    public final void setPosition(float x, float y) {

        if (getMode() != ControllerType.CONTROLLER) return;

        if(lastX == null) lastX = x;

        float diff = x - lastX;

        // The bound is strict and there is one step per call: anchor 100 and x 140 give diff 40, a
        // single true step, and the anchor jumps to 140, so the extra 25 pixels are not carried
        // over.
        if(diff > 15){
            vibrate(5L);
            sendWheelStep(true);
            playFeedbackSound(null);
            lastX = x;
        }
        else if(diff < -15){
            vibrate(5L);
            sendWheelStep(false);
            playFeedbackSound(null);
            lastX = x;
        }
    }

    @Override
    public final void onTouchDown(MotionEvent event) {
        super.onTouchDown(event);

        if (getMode() != ControllerType.CONTROLLER) return;

        // The label is looked up once and cached; if it is not found, tinting is skipped and the
        // lookup is tried again on the next touch.
        if (layoutLabel == null) {
            layoutLabel = findViewById(com.jb.bluetoothbuttons.R.id.layout_label);
        }

        if (layoutLabel != null) {
            applyTint(layoutLabel, true);
        }
    }

    @Override
    public final void onTouchUp(MotionEvent event) {
        super.onTouchUp(event);

        if (getMode() != ControllerType.CONTROLLER) return;

        if (layoutLabel == null) {
            layoutLabel = findViewById(com.jb.bluetoothbuttons.R.id.layout_label);
        }

        if (layoutLabel != null) {
            applyTint(layoutLabel, false);
        }

        lastX = null;
    }
}
