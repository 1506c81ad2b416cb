/*
 * Checks the saved-layouts list. Two layouts with one button each are stored locally as owned by
 * user-1, a Firebase user with that id is signed in, and the list is opened from the drawer. The
 * test waits for the last two rows' rendered previews and counts the user's documents under
 * sync/user-1/layouts. It then deletes the first saved layout through the confirmation dialog, and
 * taps the remaining saved row to check that the editor starts with its id. row and preview return
 * null for rows not yet bound, and the waiting loops treat that as not ready.
 */
package com.jb.bluetoothbuttons.fragments;

import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.MyPreference;
import app.database.DatabaseModule;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.UserTouch;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LayoutListScreenTest {
    @Test
    public void savedLayoutsAreListedWithPreviewsSyncedDeletedAfterAskingAndOpenedInTheEditor() throws InterruptedException {
        DatabaseModule database = new DatabaseModule(RuntimeEnvironment.getApplication(), new MyPreference(RuntimeEnvironment.getApplication()));
        // first is the layout deleted later; second stays and must be the id handed to the editor.
        long first = save(database, "Keys");
        long second = save(database, "Pad");
        // The signed-in user's id matches the owner that save writes and the sync path that
        // cloudCopies reads.
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("user-1", "User", true));

        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_layout_list);
        LayoutListFragment fragment = find(activity.getSupportFragmentManager(), LayoutListFragment.class);
        RecyclerView list = fragment.recyclerView;
        // The built-in layouts come first; the saved ones are at the end.
        list.scrollToPosition(9);
        // The previews are drawn off screen one after another, each once its layout has been still
        // for 50 ms of wall-clock time: wait as a user would.
        for (int i = 0; i < 20 && (preview(list, 8) == null || preview(list, 9) == null); i++) {
            Thread.sleep(60);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        // Ten rows with the two saved layouts last means eight built-in layouts come before them,
        // so Keys sits at 8 and Pad at 9.
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotNull(preview(list, 8));
        assertNotNull(preview(list, 9));
        // The signed-in user's cloud copy holds both layouts.
        assertEquals(2, cloudCopies());

        UserTouch.tap(row(list, 8).findViewById(R.id.layout_delete));
        // The delete tap only opens the confirmation dialog, so the layout must still be stored at
        // this point.
        assertNotNull(database.layoutDao.getById(first));
        UserTouch.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The removal reaches the list asynchronously; the loop polls up to 20 times, 20 ms apart,
        // until the adapter shows 9 rows.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() != 9; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertNull(database.layoutDao.getById(first));
        assertEquals(9, list.getAdapter().getItemCount());
        // Deleting locally also removes the user's cloud copy, leaving only Pad's.
        assertEquals(1, cloudCopies());

        // After the deletion, Pad has moved up into position 8.
        UserTouch.tap(row(list, 8).findViewById(R.id.layout_card));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(LayoutEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison rather than match some row
        // id.
        assertEquals(second, editor.getLongExtra("layoutID", -1));
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static Bitmap preview(RecyclerView list, int position) {
        View row = row(list, position);
        // Only a BitmapDrawable counts as a drawn preview; a placeholder of any other drawable
        // type, or no drawable at all, yields null.
        Drawable picture = row == null ? null : ((ImageView) row.findViewById(R.id.image_layout_render)).getDrawable();
        return picture instanceof BitmapDrawable ? ((BitmapDrawable) picture).getBitmap() : null;
    }

    private static int cloudCopies() {
        // This reads the documents under sync/user-1/layouts, the same user id that was signed in
        // and stored as each layout's owner.
        return FirebaseFirestore.getInstance().collection("sync").document("user-1").collection("layouts").get().getResult().size();
    }

    private static long save(DatabaseModule database, String name) {
        PresetProfile layout = new PresetProfile(name, false, false);
        layout.sortIndex = 600;
        layout.position = 800;
        layout.shortcutId = 1L;
        layout.icon = "user-1"; // made while user-1 was signed in: only the owner's layouts are synced
        long id = database.layoutDao.insert(layout);
        // A single plain button is enough for a preview to be drawn; the id that saveButton
        // returns is not needed here.
        ShortcutData button = new ShortcutData("button", id, 100, 120);
        database.iconStore.saveButton(button);
        return id;
    }
}
