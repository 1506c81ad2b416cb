/*
 * Button variant that reports BUTTON_CIRCLE as its type and reads the same default dimension
 * resource; its touch handling comes unchanged from Button.
 */
package com.jb.bluetoothbuttons.buttons;

import android.content.Context;
import android.util.AttributeSet;

import app.controls.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;

public final class CircleButton extends Button {

    /**
     * Button's size and type fields are final and set in Button, so this subclass keeps its own
     * copies and overrides the getters to return them.
     */
    public final float defaultHeight2 = getResources().getDimension(R.dimen.default_buttons_width_height);

    public final float defaultWidth2 = getResources().getDimension(R.dimen.default_buttons_width_height);
    public final ConnectionState type2 = ConnectionState.BUTTON_CIRCLE;

    public CircleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public float getDefaultHeight() {
        return this.defaultHeight2;
    }

    @Override
    public float getDefaultWidth() {
        return this.defaultWidth2;
    }

    @Override
    public ConnectionState getType() {
        return this.type2;
    }
}
