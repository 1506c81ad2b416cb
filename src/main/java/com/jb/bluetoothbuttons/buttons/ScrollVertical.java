/*
 * Turns a vertical drag into discrete wheel steps in CONTROLLER mode: each position update
 * measures how far y has moved from an anchor. Past 15 pixels it vibrates, sends one wheel step,
 * plays the feedback sound and re-anchors at the new y. Touch down and up tint the label child,
 * and touch up drops the anchor.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.controls.ConnectionState;
import app.controls.ControllerType;
import controls.VerticalDefaultSize;
import app.controls.WheelButtonView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScrollVertical extends WheelButtonView {

    public final ConnectionState type = ConnectionState.VERTICAL_SCROLL;

    /**
     * Null between gestures, so the first update of a drag only sets the anchor.
     */
    public Float lastY = null;

    public View layoutLabel;

    public final Lazy defaultHeightLazy = LazyKt.lazy(new VerticalDefaultSize(this, 0));

    public final Lazy defaultWidthLazy = LazyKt.lazy(new VerticalDefaultSize(this, 1));

    public ScrollVertical(Context context, AttributeSet attributeSet) {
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

        if(lastY == null) lastY = y;

        // Anchor minus y, so moving up the screen, where y shrinks, is positive: anchor 300 and y
        // 280 give 20 and a true step, while y 320 gives -20 and a false step.
        float diff = lastY - y;

        // A move of exactly 15 sends nothing, and a distance worth several steps in one update
        // still sends only one.
        if(diff > 15){
            vibrate(5L);
            sendWheelStep(true);
            playFeedbackSound(null);
            lastY = y;
        }
        else if(diff < -15){
            vibrate(5L);
            sendWheelStep(false);
            playFeedbackSound(null);
            lastY = y;
        }
    }

    @Override
    public final void onTouchDown(MotionEvent event) {
        super.onTouchDown(event);

        if (getMode() != ControllerType.CONTROLLER) return;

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

        // Reset only in CONTROLLER mode; setPosition ignores other modes anyway.
        lastY = null;
    }
}
