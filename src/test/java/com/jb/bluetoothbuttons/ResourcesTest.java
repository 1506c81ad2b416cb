/*
 * Checks under Robolectric, with a plain Application, that the app's own resources supply the
 * theme and strings: once AppTheme is set, the Material colorSecondary attribute must resolve to
 * the colorAccent colour, and the app name must read as expected.
 */
package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appThemeComesFromTheAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow references to the end, so value.data holds
        // the colour integer itself rather than a resource id; only that makes it comparable to
        // getColor.
        app.getTheme().resolveAttribute(com.google.android.material.R.attr.colorSecondary, value, true);
        assertEquals(app.getColor(R.color.colorAccent), value.data);
        assertEquals("Bluetooth Buttons", app.getString(R.string.app_name));
    }
}
