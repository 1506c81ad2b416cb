/*
 * Test helpers that build and fully start the main activity under Robolectric, fire a
 * navigation-drawer menu entry by its id, drain the main looper, and then search fragment managers
 * by class.
 */
package com.jb.bluetoothbuttons.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jb.bluetoothbuttons.MainActivity;

import org.robolectric.Robolectric;

/** Opens the main screen and a drawer destination, and finds the fragment shown there. */
final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    static MainActivity openDrawerItem(int itemId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuItem item = activity.binding.navigationView.getMenu().findItem(itemId);
        activity.binding.navigationView.getMenu().performIdentifierAction(item.getItemId(), 0);
        // Until the main looper is drained, the fragment transaction started by the menu action is
        // still queued and no destination fragment exists.
        idle();
        return activity;
    }

    /**
     * Depth-first: each fragment is tested, then its child manager, so a destination nested inside
     * a navigation host is found; null when nothing matches.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
