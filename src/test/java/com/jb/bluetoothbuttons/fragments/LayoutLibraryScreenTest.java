/*
 * Exercises the layout library screen against the cloud store. Two layouts are saved locally with
 * save and published through LibraryPublishing, and the library is then opened from the drawer.
 * The test checks listing, a keyword search, opening a card's preview, adding the layout back into
 * the local database with its buttons, and sending requests. settle drains the main looper over
 * one second of simulated time; while the previews load, the polling loops also sleep in real time
 * between settles. requests and published read directly from the FirebaseFirestore instance, so
 * they see what the screen itself wrote.
 */
package com.jb.bluetoothbuttons.fragments;

import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.FirestoreUtils;
import app.ble.MyPreference;
import app.databinding.LayoutLibraryBindingBase;
import app.database.DatabaseModule;
import app.profile2.ButtonDetails;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.UserTouch;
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
    public void publishedLayoutsAreListedSearchedOpenedAddedWithTheirButtonsAndRequested() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule database = new DatabaseModule(app, new MyPreference(app));
        FirestoreUtils cloud = new FirestoreUtils(database);
        // publishLayout reads the layout back through the DatabaseModule that cloud was built
        // with, which is the same one save writes to.
        LibraryPublishing.publishLayout(cloud, save(database, "Media Remote", "m"));
        LibraryPublishing.publishLayout(cloud, save(database, "Game Pad", "g"));

        // Both documents are published before the screen opens, so its first query can find them.
        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_layout_library);
        View screen = find(activity.getSupportFragmentManager(), LayoutLibraryFragment.class).requireView();
        RecyclerView list = screen.findViewById(R.id.library_list);
        // Each card's preview is drawn once its buttons are fetched: wait until both show theirs.
        for (int i = 0; i < 20 && (previewing(list, 0) || previewing(list, 1)); i++) {
            Thread.sleep(60);
            settle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(previewing(list, 0) || previewing(list, 1));

        // A search makes new cards; the one opened shows its buttons and is added with them.
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery("media", false);
        settle();
        // Publishing stores each word of the name both as written and in lower case, so "media"
        // matches only Media Remote's keywords, which leaves one card.
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Media Remote", ((TextView) card.findViewById(R.id.library_item_name)).getText().toString());
        UserTouch.tap(card);
        // getBinding returns the binding already attached to the fragment's root view, giving
        // typed access to its views.
        LayoutLibraryBindingBase binding = DataBindingUtil.getBinding(screen);
        UserTouch.tap(binding.emptyText);
        ViewGroup preview = screen.findViewById(R.id.library_preview);
        assertTrue(preview.isShown());
        assertEquals(1, preview.getChildCount());
        UserTouch.tap(preview);
        String documentId = published("Media Remote").getId();
        // Before the add there is no local layout carrying the published document's id, so the
        // later lookup proves that the add created it.
        assertNull(database.layoutDao.getByDocumentId(documentId));
        UserTouch.tap(screen.findViewById(R.id.library_add));
        settle();
        PresetProfile added = database.layoutDao.getByDocumentId(documentId);
        assertEquals("Media Remote", added.name);
        List<ShortcutData> buttons = database.shortcutDao.getByLayoutId(added.id);
        assertEquals(1, buttons.size());
        // save bound "m" to the button and "M" to its wheel position; both must survive publishing
        // and the add from the library.
        assertEquals("m", database.buttonDetailsDao.getButtonDetails(buttons.get(0).id).keyboardKey);
        assertEquals("M", database.buttonDetailsDao.getWheelButtonDetails(buttons.get(0).id).keyboardKey);
        // The add button is hidden once the layout has been added.
        assertFalse(screen.findViewById(R.id.library_add).isShown());
        // The search box stays, and another search is typed in it.
        SearchView search = screen.findViewById(R.id.searchView);
        UserTouch.tap(search);
        search.setQuery("game", false);
        settle();
        assertEquals("Game Pad", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.library_item_name)).getText().toString());

        // A request sent without any text is not stored; a written one is.
        send(screen, null);
        assertEquals(0, requests());
        send(screen, "A layout for slides, please");
        assertEquals(1, requests());
        // The request lands in requests/comments under the collection named by
        // FirestoreUtils.Companion.todayDate(), with the typed text stored under "description".
        assertEquals("A layout for slides, please", FirebaseFirestore.getInstance().collection("requests").document("comments")
                .collection(FirestoreUtils.Companion.todayDate()).get().getResult().getDocuments().get(0).get("description"));
    }

    /** Whether the card at this place still waits for its preview. */
    private static boolean previewing(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A holder that is missing, because the card is not yet laid out, counts as still waiting,
        // so the polling loop keeps going.
        return holder == null || holder.itemView.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE;
    }

    private static void send(View screen, String text) {
        // The image button opens the request dialog; the latest dialog Robolectric recorded is the
        // one that button showed.
        UserTouch.tap(screen.findViewById(R.id.imageButton));
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.request_text)).setText(text);
        }
        UserTouch.tap(dialog.findViewById(R.id.send));
        settle();
    }

    private static int requests() {
        // The documents are counted in the same dated collection that send writes to, so the count
        // starts at zero for each test run.
        return FirebaseFirestore.getInstance().collection("requests").document("comments")
                .collection(FirestoreUtils.Companion.todayDate()).get().getResult().size();
    }

    private static QueryDocumentSnapshot published(String name) {
        // Every call queries the "layouts" collection again and returns the first document whose
        // "name" field matches, or null when none does.
        for (QueryDocumentSnapshot document : FirebaseFirestore.getInstance().collection("layouts").get().getResult()) {
            if (name.equals(document.get("name"))) {
                return document;
            }
        }
        return null;
    }

    /** A layout saved in the editor: one horizontal scroll wheel bound to the given key, its second position to it in capitals. */
    private static long save(DatabaseModule database, String name, String key) {
        // Publishing maps these fields onto the document: position 800 becomes "width", sortIndex
        // 600 becomes "height" and shortcutId 1 becomes "timestamp".
        PresetProfile layout = new PresetProfile(name, false, false);
        layout.sortIndex = 600;
        layout.position = 800;
        layout.shortcutId = 1L;
        long id = database.layoutDao.insert(layout);
        // The id that saveButton returns is the key the button details below attach to.
        long buttonId = database.iconStore.saveButton(new ShortcutData("hscroll", id, 100, 120));
        // For key "m" this writes "m" with isForWheelPos false and then "M" with it true, because
        // only the upper-case copy differs from key; a key without lower-case letters would give
        // two rows both marked false.
        for (String bound : new String[] {key, key.toUpperCase()}) {
            ButtonDetails details = new ButtonDetails();
            details.buttonId = buttonId;
            details.keyboardKey = bound;
            details.isForWheelPos = !bound.equals(key);
            database.buttonDetailsDao.insertAndReturnId(details);
        }
        return id;
    }

    /** Lets the search's pause, the cloud store's answers and the screen's redraws run. */
    private static void settle() {
        // This advances the simulated clock by one second and runs every main-looper task that
        // falls due in that time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
