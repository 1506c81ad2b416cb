/*
 * Drives the start path from end to end. The launcher intent comes from the package manager, and
 * the test builds whatever activity that intent names. It taps accept on the agreement screen,
 * then builds the main activity from the intent the agreement started and inspects the navigation
 * host and the drawer. findByText finds the accept button by its visible string, and UserTouch
 * supplies the tap, the idling of the main looper and the picture.
 */
package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jb.bluetoothbuttons.fragments.connections.ConnectionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start as a user sees it: the manifest's launcher (the agreement screen), accept, the main screen. Also the
 * README's start command: it prints what the main screen shows and draws it into target/screens/main_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherAcceptOpensMainScreenWithConnectionsAndDrawer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is resolved from the manifest's launcher entry; a null result means no
        // launcher activity exists, which the next assertion reports.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The class to build is read from the activity info rather than named here, so the test
        // follows whatever the manifest marks as launcher; the cast fails if that is no longer the
        // agreement activity.
        ActivityInfo info = app.getPackageManager().getActivityInfo(launch.getComponent(), PackageManager.GET_META_DATA);
        ServiceAgreementActivity agreement = (ServiceAgreementActivity) Robolectric
                .buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), launch).setup().get();

        // The permissions are not granted yet: the agreement waits for the user to accept.
        View accept = findByText(agreement.getWindow().getDecorView(), app.getString(R.string.accept_and_continue));
        // The tap goes through the window's root, so anything drawn over the button would take the
        // touch and the assertions below would fail.
        UserTouch.tap(accept);
        // getNextStartedActivity hands back the intent the agreement started and removes it from
        // the queue, so it can be read once.
        Intent next = shadowOf(agreement).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(agreement.isFinishing());

        // Granted in the system's permission dialog meanwhile.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.ACCESS_FINE_LOCATION");
        // Building from the agreement's own intent gives the main activity the same component and
        // extras a real start would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Pending main-looper work, such as navigation to the start destination, runs here; the
        // fragment lookup below needs it done.
        UserTouch.idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's child manager records the current destination as its primary navigation
        // fragment.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof ConnectionsFragment);
        Menu drawer = main.binding.navigationView.getMenu();
        int[] destinations = {R.id.nav_connections, R.id.nav_layout_list, R.id.nav_profiles, R.id.nav_layout_library,
                R.id.nav_settings, R.id.nav_help_and_contact};
        // Checking the size and then finding each id proves the drawer holds exactly these six
        // items and nothing else.
        assertEquals(destinations.length, drawer.size());
        StringBuilder screen = new StringBuilder("Main screen: ").append(main.getSupportActionBar().getTitle());
        for (int id : destinations) {
            assertNotNull(drawer.findItem(id));
            screen.append("\n  drawer: ").append(drawer.findItem(id).getTitle());
        }
        screen.append("\n  shown: ").append(shown.getClass().getSimpleName());
        // picture writes the PNG and returns its File, so the printed line carries the path of the
        // image.
        screen.append("\n  picture: ").append(UserTouch.picture(main.getWindow().getDecorView(), "main_screen"));
        System.out.println(screen);
    }

    /** The first view in this tree that shows the text. */
    static View findByText(View view, String text) {
        // contentEquals compares character content, so text held as a spanned CharSequence still
        // matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null only when no TextView in the whole subtree shows the text.
        return null;
    }
}
