/*
 * Acts as a touchpad in CONTROLLER mode: one-finger moves become accelerated relative mouse moves,
 * launched on the report manager's coroutine scope. When no mouse button or key is assigned, short
 * touches become left clicks and two-finger touches a right click. touchCount and twoFingerActive
 * track fingers between onTouchDown and onTouchUp. lastX and lastY hold the previous point of a
 * drag, and lastTouchTime marks the last touch edge for the 150 ms tap window.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.activity.TapReleaseRunnable;

import app.ble.MouseMoveSender;
import app.ble.BluetoothCommandThread;

import app.controls.BaseControlButton;
import app.controls.ConnectionState;
import app.controls.ControllerType;

import input.MouseButtonMap;

import app.profile2.ButtonDetails;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TouchPad extends BaseControlButton {

    /**
     * 0 means no previous point, and onTouchUp zeroes both, so a point lying exactly on 0 also
     * counts as unset.
     */
    public float lastX;

    public float lastY;

    public float sensitivity = 0.01F;

    public final float defaultWidth = getResources().getDimension(com.jb.bluetoothbuttons.R.dimen.default_touchpad_width_height);

    public final float defaultHeight = getResources().getDimension(com.jb.bluetoothbuttons.R.dimen.default_touchpad_width_height);

    public final ConnectionState type = ConnectionState.TOUCHPAD;

    public int touchCount = 0;
    public boolean twoFingerActive = false;
    public int clickState = 0; // tap count: 0, 1 or 2
    public long lastTouchTime = 0L;
    public boolean tapDetected = false;
    private static final long TAP_TIME_THRESHOLD = 150L;

    public TouchPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isTapWindowOpen() {
        // The window is inclusive and measured from the last touch edge; lastTouchTime starts at
        // 0, so it stays closed until a first touch.
        return (System.currentTimeMillis() - lastTouchTime) <= TAP_TIME_THRESHOLD;
    }

    public final void releaseLeftButton() {
        Number leftBtn = (Number) MouseButtonMap.mouseButtonNames.get("Left");
        getReportManager().sendFlags(leftBtn.byteValue());
    }

    /**
     * Details that are null, or that hold only zero or null codes and a blank or null key, count
     * as no assignment, and that enables the tap handling.
     */
    public final boolean hasAssignedButton() {
        ButtonDetails details = getButtonDetails();
        if (details != null) {
            if (details.mouseButton != null && details.mouseButton != 0) return true;
            if (details.keyboardModifier != null && details.keyboardModifier != 0) return true;
            if (details.keyboardKey != null && !StringsKt.isBlank(details.keyboardKey)) return true;
        }
        return false;
    }

    @Override
    public float getDefaultWidth() {
        return defaultWidth;
    }

    @Override
    public float getDefaultHeight() {
        return defaultHeight;
    }

    @Override
    public ConnectionState getType() {
        return type;
    }

    public final void setMultiplier(float value) {
        // Positive values are boosted fivefold: value 2 gives 0.018 times 5, so a sensitivity of
        // 0.1. Value -1 gives 0.01 minus 0.009, so 0.001, and value 0 keeps 0.01.
        float mult = value * 0.009f;
        if (mult > 0) {
            mult *= 5;
        }
        this.sensitivity = 0.01f + mult;
    }

    @Override
    public final void setPosition(float touchX, float touchY) {
        if (getMode() != ControllerType.CONTROLLER) return;
        if (twoFingerActive) return;

        if (lastX == 0.0f) {
            lastX = touchX;
        }

        if (lastY == 0.0f) {
            lastY = touchY;
        }

        float x = touchX - lastX;
        float y = touchY - lastY;

        if (Float.isNaN(x) || Float.isNaN(y)) return;
        if (Math.abs(y) <= 0.0f && Math.abs(x) <= 0.0f) return;

        // Acceleration grows with speed: at sensitivity 0.01 a delta of 10 becomes 137 times 0.01
        // times 10, which is 13.7 and is sent as 14, while a delta of 100 becomes 227 and is
        // clamped to 127.
        x = (Math.abs(x) + 127) * sensitivity * x;
        y = (Math.abs(y) + 127) * sensitivity * y;

        if (x > 127f) {
            x = 127f;
        } else if (x < -127f) {
            x = -127f;
        }

        if (y > 127f) {
            y = 127f;
        } else if (y < -127f) {
            y = -127f;
        }

        // Send the relative move on the report manager's coroutine scope
        BluetoothCommandThread reportManager = getReportManager();
        int moveX = MathKt.roundToInt(x);
        int moveY = MathKt.roundToInt(y);
        // The move is launched rather than sent inline, so setPosition returns at once; the stored
        // point advances only after a non-zero delta.
        BuildersKt.launch(reportManager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MouseMoveSender(reportManager, moveX, moveY, null));

        lastX = touchX;
        lastY = touchY;
    }

    @Override
    public final void onTouchDown(MotionEvent event) {
        if (getMode() != ControllerType.CONTROLLER) return;

        touchCount++;

        // A second finger marks the gesture as two-finger and skips the base class's touch-down
        // handling.
        if (touchCount >= 2) {
            twoFingerActive = true;
        } else {
            super.onTouchDown(event);
        }

        if (!hasAssignedButton()) {
            if (isTapWindowOpen() && !twoFingerActive) {
                tapDetected = true;
            }
            lastTouchTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onTouchUp(MotionEvent event) {
        super.onTouchUp(event);
        if (getMode() != ControllerType.CONTROLLER) return;

        // Release a held left click once the tap window has passed
        if (!isTapWindowOpen() && clickState == 1) {
            releaseLeftButton();
            clickState = 0; // Reset after timeout
        }

        if (!hasAssignedButton()) {
            // A tap needs one finger, a lift within 150 ms of the down that stamped lastTouchTime,
            // and at least one position update during the touch, since only setPosition makes
            // lastX and lastY non-zero.
            if (!twoFingerActive && isTapWindowOpen() && lastX != 0.0f && lastY != 0.0f) {
                // Tap handling for left click
                clickState++;
                if (clickState == 1) {
                    Number leftBtn = (Number) MouseButtonMap.mouseButtonNames.get("Left");
                    getReportManager().sendMode(leftBtn.byteValue());
                    postDelayed(new TapReleaseRunnable(this, 18), 200L);
                } else if (clickState == 2) {
                    // Release the held button and send a full click
                    releaseLeftButton();
                    clickState = 0;

                    Number leftBtn = (Number) MouseButtonMap.mouseButtonNames.get("Left");
                    getReportManager().sendMode(leftBtn.byteValue());
                    getReportManager().sendFlags(leftBtn.byteValue());
                }
            } else if (twoFingerActive) {
                // Two-finger tap for secondary click
                Number rightBtn = (Number) MouseButtonMap.mouseButtonNames.get("Right");
                getReportManager().sendMode(rightBtn.byteValue());
                getReportManager().sendFlags(rightBtn.byteValue());
                twoFingerActive = false;
            }
            // Stamping the lift starts the window that the following down is measured against.
            lastTouchTime = System.currentTimeMillis();
            tapDetected = false;
        } else {
            twoFingerActive = false;
        }

        // Clearing the point makes the next drag begin from its own first point instead of jumping
        // from this one.
        lastX = 0f;
        lastY = 0f;

        // Counted only in CONTROLLER mode, matching the increment in onTouchDown.
        touchCount--;
    }
}
