package com.jb.bluetoothbuttons.fragments;

import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.find;
import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.idle;
import static org.junit.Assert.assertEquals;

import app.ble.LayoutItem;

import com.google.firebase.firestore.FirebaseFirestore;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LayoutLibraryScreenTest {
    @Test
    public void publishedLayoutsAreListedSearchedAndRequestsStored() {
        publish("Media Remote");
        publish("Game Pad");

        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_layout_library);
        LayoutLibraryFragment fragment = find(activity.getSupportFragmentManager(), LayoutLibraryFragment.class);
        LayoutLibraryViewModel viewModel = fragment.getLayoutLibraryViewModel();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, ((List) viewModel.layoutGroups.getValue()).size());

        viewModel.searchHelper.onQueryTextChange("Media");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        List<LayoutItem> found = (List<LayoutItem>) viewModel.layoutGroups.getValue();
        assertEquals(1, found.size());
        assertEquals("Media Remote", found.get(0).profile.name);

        // An empty request is not stored; a written one is.
        viewModel.errorState.setValue(null);
        new app.devices.DialogClickListener(fragment, new android.app.Dialog(activity)).onClick(null);
        viewModel.errorState.setValue("A layout for slides, please");
        new app.devices.DialogClickListener(fragment, new android.app.Dialog(activity)).onClick(null);
        idle();
        int stored = FirebaseFirestore.getInstance().collection("requests").document("comments")
                .collection(app.ble.FirestoreUtils.Companion.todayDate()).get().getResult().size();
        assertEquals(1, stored);
    }

    private static void publish(String name) {
        Map<String, Object> layout = new HashMap<>();
        layout.put("name", name);
        layout.put("timestamp", 1L);
        layout.put("height", 600L);
        layout.put("width", 800L);
        layout.put("keywords", Arrays.asList(name.split(" ")));
        FirebaseFirestore.getInstance().collection("layouts").add(layout);
        idle();
    }
}
