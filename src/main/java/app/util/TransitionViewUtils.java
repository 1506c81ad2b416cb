/*
 * Picks a view-utility implementation once at class load by API level, ViewUtilsApi29 from API 29
 * up and ViewUtilsBase below, and sends frame changes through it. It also builds the
 * translationAlpha property held in alphaProperty.
 */
package app.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.touch.ButtonPropertiesSegmentBinding;

public abstract class TransitionViewUtils {
    public static final ButtonPropertiesSegmentBinding alphaProperty;
    public static ViewUtilsBase impl;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        alphaProperty = new ButtonPropertiesSegmentBinding(6, Float.class, "translationAlpha");
        // The instance is not kept.
        new ButtonPropertiesSegmentBinding(7, Rect.class, "clipBounds");
    }

    /**
     * Passes the four edges unchanged to impl, which is public and not final, so reassigning it
     * redirects every later call.
     */
    public static void apply(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
