package com.jb.bluetoothbuttons.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.MyPreference;
import app.database.DatabaseModule;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;

import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.UserTouch;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfilesScreenTest {
    @Test
    public void profilesAreAddedRenamedDeletedAfterAskingAndReorderedForGood() {
        DatabaseModule database = new DatabaseModule(RuntimeEnvironment.getApplication(), new MyPreference(RuntimeEnvironment.getApplication()));
        // The default profile a new database holds, deleted (as a user can).
        database.profileList.deletionAdapter.handle(database.profileList.getAll().get(0));
        long layoutA = database.layoutDao.insert(new PresetProfile("A", false, false));
        long layoutB = database.layoutDao.insert(new PresetProfile("B", false, false));
        long work = 0;
        for (String name : new String[]{"Work", "Home", "Games"}) {
            long id = database.profileList.insert(new ProfileData(name));
            database.profileLookup.insert(new ProfileLayouts(id, layoutA, 0));
            database.profileLookup.insert(new ProfileLayouts(id, layoutB, 1));
            work = work == 0 ? id : work;
        }

        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_profiles);
        settle();
        RecyclerView list = activity.findViewById(R.id.profiles_list);
        assertEquals(3, list.getAdapter().getItemCount());

        // The floating button, shown as the list opens, adds a profile; its name is typed in and it is saved.
        UserTouch.tap(activity.findViewById(R.id.fab));
        settle();
        assertEquals(4, list.getAdapter().getItemCount());
        type(row(list, 3), "Travel");
        click(row(list, 3), R.id.profile_save);
        assertEquals(4, database.profileList.getAll().size());
        assertEquals("Travel", database.profileList.getAll().get(3).name);

        // Renamed: once the name loses focus, the save button shows; saving replaces the name.
        type(row(list, 3), "Trips");
        row(list, 3).findViewById(R.id.profile_name).clearFocus();
        settle();
        click(row(list, 3), R.id.profile_save);
        assertEquals(4, database.profileList.getAll().size());
        assertEquals("Trips", database.profileList.getAll().get(3).name);

        // "Home" is deleted after asking.
        click(row(list, 1), R.id.profile_delete);
        assertEquals(4, database.profileList.getAll().size());
        UserTouch.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, database.profileList.getAll().size());
        assertEquals("Games", ((TextView) row(list, 1).findViewById(R.id.profile_name)).getText().toString());

        // The first layout of "Work" is dragged below the second by its handle, dropped and saved.
        drag(row(list, 0));
        click(row(list, 0), R.id.profile_save);
        assertEquals("B", database.profileLookup.findLayouts(work).get(0).name);

        // The screen shows the stored order again after a restart.
        MainActivity again = ScreenTestSupport.openDrawerItem(R.id.nav_profiles);
        settle();
        RecyclerView bullets = row(again.findViewById(R.id.profiles_list), 0).findViewById(R.id.profile_layouts);
        assertEquals("B", ((TextView) row(bullets, 0).findViewById(R.id.layout_bullet_name)).getText().toString());
        assertEquals("A", ((TextView) row(bullets, 1).findViewById(R.id.layout_bullet_name)).getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void type(View row, String text) {
        EditText name = row.findViewById(R.id.profile_name);
        UserTouch.tap(name);
        name.setText(text);
        settle();
    }

    private static void click(View row, int id) {
        UserTouch.tap(row.findViewById(id));
        settle();
    }

    /** Presses the handle of the first layout, moves the finger one and a half rows down and lifts it. */
    private static void drag(View profileRow) {
        RecyclerView bullets = profileRow.findViewById(R.id.profile_layouts);
        View first = row(bullets, 0);
        View handle = first.findViewById(R.id.layout_drag_handle);
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        bullets.getLocationInWindow(origin);
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        float step = first.getHeight() * 0.8f;
        long down = SystemClock.uptimeMillis();
        bullets.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is lifted right after the row has moved: held past the list's edge, the list
        // would keep scrolling.
        for (int i = 1; i <= 2; i++) {
            bullets.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        bullets.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + step * 2, 0));
        settle();
    }

    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
