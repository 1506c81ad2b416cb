package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What a user's finger does: scrolls a view into sight, then touches the middle of where it is drawn, through its
 * window's root (so whatever is drawn over it gets the touch instead). A screen's picture needs the test class to run
 * with {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)}.
 */
public final class UserTouch {
    private UserTouch() {
    }

    /** Touches the view where it is drawn; fails if it is not shown, has no size or lies outside its window. */
    public static void tap(View view) {
        View root = view.getRootView();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " lies outside its window", x < root.getWidth() && y < root.getHeight());
        long time = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, x, y, time, time);
        touch(root, MotionEvent.ACTION_UP, x, y, time, time + 50);
        idle();
    }

    private static void touch(View root, int action, float x, float y, long down, long at) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Draws the window that holds the view into target/screens/NAME.png. */
    public static File picture(View view, String name) throws IOException {
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
