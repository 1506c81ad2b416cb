/*
 * A touch-driven analog stick control that acts only in CONTROLLER mode. On each move, setPosition
 * measures the offset from the first touch point, scales it by sensitivity, clamps each axis to
 * [-1, 1] and rounds it to an integer in [-126, 126]. If the pair differs from the last one sent,
 * it launches a StickEventSender on the report manager's scope with the button's gameControlAnalog
 * code. Every move also launches an AnalogPositionTask on this view's own scope. Touch up clears
 * the tint, resets all drag state and sends (0, 0).
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ble.BluetoothCommandThread;
import app.ble.StickEventSender;

import app.controls.AnalogPositionTask;
import app.controls.BaseControlButton;
import app.controls.ConnectionState;
import app.controls.ControllerType;

import app.profile2.ButtonDetails;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class Analog extends BaseControlButton {
    /**
     * Set on each controller-mode move and cleared on touch up.
     */
    public boolean dragging;

    public final float defaultHeight = getResources().getDimension(R.dimen.default_analog_width_height);

    public final float defaultWidth = getResources().getDimension(R.dimen.default_analog_width_height);

    public final ConnectionState type = ConnectionState.ANALOG;

    public float lastX;

    public float lastY;

    /**
     * The last values sent, used to drop repeated reports. They are reset to 0 on touch up, so a
     * first move that rounds to (0, 0) is not sent.
     */
    public int lastSentX;

    public int lastSentY;

    /**
     * 0 means unset: while either anchor coordinate is exactly 0, the next move's point becomes
     * the new anchor.
     */
    public float anchorX;

    public float anchorY;

    /**
     * Starts at 1.0 and multiplies the scaled offset before clamping.
     */
    public float sensitivity;

    /**
     * Scope on the default dispatcher, used only for AnalogPositionTask.
     */
    public final CoroutineScope scope;

    /**
     * Looked up once by R.id.layout_label on the first touch and cached; it stays null if the view
     * is absent, and every use checks for that.
     */
    public View labelView;

    public Analog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.sensitivity = 1.0f;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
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
        // Outside CONTROLLER mode the stick neither tracks the touch nor sends reports.
        if (getMode() != ControllerType.CONTROLLER) {
            return;
        }
        this.dragging = true;
        if (this.anchorX == 0.0f || this.anchorY == 0.0f) {
            this.anchorX = f10;
            this.anchorY = f11;
        }
        if (this.lastX == 0.0f || this.lastY == 0.0f) {
            this.lastX = f10;
            this.lastY = f11;
        }
        // The offset is divided by the size and by 2, and later multiplied by 4 × sensitivity, so
        // at sensitivity 1 an axis reaches ±1 at half the view's size from the anchor. Example:
        // width 200 and a 50 px move right give 50/200/2 = 0.125, ×4 = 0.5, ×126 = 63.
        float width = (f10 - this.anchorX) / getWidth() / 2.0f;
        float height = (f11 - this.anchorY) / getHeight() / 2.0f;
        // Launched for every controller-mode move, including moves whose report is then dropped as
        // a repeat.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogPositionTask(this, f10, f11, null));
        this.lastX = f10;
        this.lastY = f11;
        float f12 = this.sensitivity;
        float f13 = (width * 4) * f12;
        float f14 = (4 * height) * f12;
        // Clamp each axis to [-1, 1] before scaling to the report range
        float f16 = Math.abs(f13) > 1.0f ? f13 / Math.abs(f13) : f13;
        float f17 = Math.abs(f14) > 1.0f ? f14 / Math.abs(f14) : f14;
        // Example: a clamped value of -1 becomes -126 and 0.5 becomes 63.
        int roundToInt = MathKt.roundToInt(f16 * 126);
        int roundToInt2 = MathKt.roundToInt(f17 * 126);
        // Returns without sending when both rounded axes are unchanged, so small jitter adds no
        // reports.
        if (this.lastSentX == roundToInt && this.lastSentY == roundToInt2) {
            return;
        }
        this.lastSentX = roundToInt;
        this.lastSentY = roundToInt2;
        ButtonDetails buttonDetails = getButtonDetails();
        // Nothing is sent if the control has no ButtonDetails or no gameControlAnalog code; the
        // code is cut to a byte.
        if (buttonDetails != null) {
            Number k10 = buttonDetails.gameControlAnalog;
            if (k10 != null) {
                byte byteValue = k10.byteValue();
                BluetoothCommandThread reportManager = getReportManager();
                CoroutineScope coroutineScope = reportManager.coroutineScope;
                // The report manager's coroutineScope must already be set, otherwise this throws
                // UninitializedPropertyAccessException.
                if (coroutineScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickEventSender(byteValue, reportManager, roundToInt, roundToInt2, null));
            }
        }
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchDown(motionEvent);
        if (getMode() != ControllerType.CONTROLLER) {
            return;
        }
        if (this.labelView == null) {
            this.labelView = findViewById(R.id.layout_label);
        }
        View view = this.labelView;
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
        this.dragging = false;
        if (this.labelView == null) {
            this.labelView = findViewById(R.id.layout_label);
        }
        View view = this.labelView;
        if (view != null) {
            applyTint(view, false);
        }
        // Zeroing the anchor, last point and last sent values makes the next drag start fresh.
        this.anchorX = 0.0f;
        this.anchorY = 0.0f;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
        this.lastSentX = 0;
        this.lastSentY = 0;
        View view2 = this.labelView;
        if (view2 != null) {
            // Clearing the translation recentres the label view.
            view2.setTranslationX(0.0f);
            view2.setTranslationY(0.0f);
        }
        ButtonDetails buttonDetails = getButtonDetails();
        if (buttonDetails != null) {
            Number k10 = buttonDetails.gameControlAnalog;
            if (k10 != null) {
                byte byteValue = k10.byteValue();
                BluetoothCommandThread reportManager = getReportManager();
                CoroutineScope coroutineScope = reportManager.coroutineScope;
                if (coroutineScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Sends (0, 0) on release whatever was last sent, with the same preconditions as
                // in setPosition.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickEventSender(byteValue, reportManager, 0, 0, null));
            }
        }
    }
}
