/*
 * A button-sized control of type MACRO that ignores position updates and overrides none of the
 * touch handling, so a press is handled by the base control class alone.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;

import app.controls.BaseControlButton;
import app.controls.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;

public final class Macro extends BaseControlButton {
    public final float defaultHeight = getResources().getDimension(R.dimen.default_buttons_width_height);

    public final float defaultWidth = getResources().getDimension(R.dimen.default_buttons_width_height);

    public final ConnectionState type = ConnectionState.MACRO;

    public Macro(Context context, AttributeSet attributeSet) {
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

    /**
     * Empty: a macro has no drag behaviour, the same as Button and LayoutSelector.
     */
    @Override
    public final void setPosition(float f10, float f11) {
    }
}
