/*
 * A rotary dial control that acts only in CONTROLLER mode. setPosition turns each touch point into
 * an angle around the view's pivot and rotates the view by the angle covered since the drag began.
 * Once the angle has moved more than 15 degrees since the last step, it sets a 5 ms press with a
 * direction and plays feedback. The first move only records the start angle. Touch down and up
 * tint the dial image, and touch up also clears both angles and resets the rotation.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.controls.ConnectionState;
import app.controls.ControllerType;
import app.controls.WheelButtonView;

import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;

public final class Dial extends WheelButtonView {
    /**
     * Both are null between drags and are set together on the first move, so lastAngle is non-null
     * whenever startAngle is.
     */
    public Float startAngle;
    public Float lastAngle;

    public final float defaultHeight = getResources().getDimension(R.dimen.default_dial_width_height);

    public final float defaultWidth = getResources().getDimension(R.dimen.default_dial_width_height);

    public final ConnectionState type = ConnectionState.DIAL;

    public View dialImage;

    public Dial(Context context, AttributeSet attributeSet) {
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
        if (getMode() != ControllerType.CONTROLLER) {
            return;
        }
        float pivotX = getPivotX();
        // x grows to the right and the y difference grows upward (pivot minus touch), so atan2(x,
        // y) measures clockwise from straight up. A point straight right of the pivot gives 90
        // degrees, and one straight left gives -90, which becomes 270.
        float x = f10 - (getX() + pivotX);
        float pivotY = getPivotY();
        float y10 = getY() + pivotY;
        float f12 = y10 - f11;
        // Angle of the touch point around the pivot, in degrees [0, 360)
        float f13 = (float) (((float) Math.atan2(x, f12)) * 180.0f / 3.141592653589793d);
        if (f13 < 0.0f) {
            f13 += 360.0f;
        }
        Float f14 = this.startAngle;
        if (f14 == null) {
            this.startAngle = Float.valueOf(f13);
            this.lastAngle = Float.valueOf(f13);
            return;
        }
        Float f15 = this.lastAngle;
        Intrinsics.checkNotNull(f15);
        float floatValue = f13 - f15.floatValue();
        f14 = this.startAngle;
        Intrinsics.checkNotNull(f14);
        // The rotation follows the finger continuously, while steps fire only once per 15-degree
        // change.
        setRotation(f13 - f14.floatValue());
        if (Math.abs(floatValue) > 15.0f) {
            // A jump over 180 degrees means the angle wrapped around
            if (Math.abs(floatValue) > 180.0f) {
                floatValue *= -1;
            }
            // lastAngle moves only when a step fires, so slow turns add up until they pass 15
            // degrees.
            this.lastAngle = Float.valueOf(f13);
            if (floatValue > 0.0f) {
                setPressDuration(5L);
                setDirection(true);
                playFeedbackSound(null);
                return;
            }
            setPressDuration(5L);
            setDirection(false);
            playFeedbackSound(null);
        }
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchDown(motionEvent);
        if (getMode() != ControllerType.CONTROLLER) {
            return;
        }
        if (this.dialImage == null) {
            this.dialImage = findViewById(R.id.dial_image);
        }
        View view = this.dialImage;
        if (view != null) {
            applyTint(view, true);
        }
    }

    @Override
    public final void onTouchUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchUp(motionEvent);
        if (getMode() != ControllerType.CONTROLLER) {
            return;
        }
        if (this.dialImage == null) {
            this.dialImage = findViewById(R.id.dial_image);
        }
        View view = this.dialImage;
        if (view != null) {
            applyTint(view, false);
        }
        // Clearing startAngle makes the next setPosition treat the touch as a new start.
        this.startAngle = null;
        this.lastAngle = null;
        setRotation(0.0f);
    }
}
