package com.jb.bluetoothbuttons.fragments;

import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.find;
import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.ble.MyPreference;
import app.database.DatabaseModule;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LayoutListScreenTest {
    @Test
    public void savedLayoutsAreListedWithPreviewsDeletedAfterAskingAndOpenedInTheEditor() {
        DatabaseModule database = new DatabaseModule(RuntimeEnvironment.getApplication(), new MyPreference(RuntimeEnvironment.getApplication()));
        long first = save(database, "Keys");
        long second = save(database, "Pad");
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("user-1", "User", true));

        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_layout_list);
        LayoutListFragment fragment = find(activity.getSupportFragmentManager(), LayoutListFragment.class);
        assertEquals(2, fragment.recyclerViewAdapter.getItemCount());
        PresetProfile shown = database.layoutDao.getById(second);
        assertNotNull(fragment.bitmapUtils.getBitmap(String.valueOf(second), String.valueOf(shown.shortcutId)));

        fragment.onLayoutLongPressed(0, database.layoutDao.getById(first));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(database.layoutDao.getById(first));
        assertEquals(1, fragment.recyclerViewAdapter.getItemCount());

        fragment.onLayoutSelected(0, shown);
        idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(LayoutEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(second, editor.getLongExtra("layoutID", -1));
    }

    private static long save(DatabaseModule database, String name) {
        PresetProfile layout = new PresetProfile(name, false, false);
        layout.sortIndex = 600;
        layout.position = 800;
        layout.shortcutId = 1L;
        long id = database.layoutDao.insert(layout);
        ShortcutData button = new ShortcutData("button", id, 100, 120);
        database.iconStore.saveButton(button);
        return id;
    }
}
