package com.jb.bluetoothbuttons.fragments;

import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.FirestoreUtils;
import app.ble.MyPreference;
import app.database.DatabaseModule;
import app.profile2.ButtonDetails;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LayoutLibraryScreenTest {
    @Test
    public void publishedLayoutsAreListedSearchedAddedAndRequested() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule database = new DatabaseModule(app, new MyPreference(app));
        FirestoreUtils cloud = new FirestoreUtils(database);
        LibraryPublishing.publishLayout(cloud, save(database, "Media Remote", "m"));
        LibraryPublishing.publishLayout(cloud, save(database, "Game Pad", "g"));

        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_layout_library);
        View screen = find(activity.getSupportFragmentManager(), LayoutLibraryFragment.class).requireView();
        RecyclerView list = screen.findViewById(R.id.library_list);
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        ((SearchView) screen.findViewById(R.id.searchView)).setQuery("media", false);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Media Remote", ((TextView) card.findViewById(R.id.library_item_name)).getText().toString());

        // Tapping the card previews its buttons; the add button stores it with its buttons.
        card.performClick();
        settle();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.library_preview)).getChildCount());
        String documentId = published("Media Remote").getId();
        assertNull(database.layoutDao.getByDocumentId(documentId));
        View add = screen.findViewById(R.id.library_add);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        settle();
        PresetProfile added = database.layoutDao.getByDocumentId(documentId);
        assertEquals("Media Remote", added.name);
        List<ShortcutData> buttons = database.shortcutDao.getByLayoutId(added.id);
        assertEquals(1, buttons.size());
        assertEquals("m", database.buttonDetailsDao.getButtonDetails(buttons.get(0).id).keyboardKey);
        assertEquals(View.GONE, add.getVisibility());

        // A request sent without any text is not stored; a written one is.
        send(screen, null);
        assertEquals(0, requests());
        send(screen, "A layout for slides, please");
        assertEquals(1, requests());
        assertEquals("A layout for slides, please", FirebaseFirestore.getInstance().collection("requests").document("comments")
                .collection(FirestoreUtils.Companion.todayDate()).get().getResult().getDocuments().get(0).get("description"));
    }

    private static void send(View screen, String text) {
        screen.findViewById(R.id.imageButton).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.request_text)).setText(text);
        }
        dialog.findViewById(R.id.send).performClick();
        settle();
    }

    private static int requests() {
        return FirebaseFirestore.getInstance().collection("requests").document("comments")
                .collection(FirestoreUtils.Companion.todayDate()).get().getResult().size();
    }

    private static QueryDocumentSnapshot published(String name) {
        for (QueryDocumentSnapshot document : FirebaseFirestore.getInstance().collection("layouts").get().getResult()) {
            if (name.equals(document.get("name"))) {
                return document;
            }
        }
        return null;
    }

    /** A layout saved in the editor: one key button bound to the given key. */
    private static long save(DatabaseModule database, String name, String key) {
        PresetProfile layout = new PresetProfile(name, false, false);
        layout.sortIndex = 600;
        layout.position = 800;
        layout.shortcutId = 1L;
        long id = database.layoutDao.insert(layout);
        long buttonId = database.iconStore.saveButton(new ShortcutData("button", id, 100, 120));
        ButtonDetails details = new ButtonDetails();
        details.buttonId = buttonId;
        details.keyboardKey = key;
        database.buttonDetailsDao.insertAndReturnId(details);
        return id;
    }

    /** Lets the search's pause, the cloud store's answers and the screen's redraws run. */
    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
