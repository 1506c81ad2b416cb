package com.jb.bluetoothbuttons.fragments;

import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.find;
import static com.jb.bluetoothbuttons.fragments.ScreenTestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.ble.MyPreference;
import app.database.DatabaseModule;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;

import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesFragment;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfilesScreenTest {
    @Test
    public void profilesAreAddedRenamedDeletedAfterAskingAndReorderedForGood() {
        DatabaseModule database = new DatabaseModule(RuntimeEnvironment.getApplication(), new MyPreference(RuntimeEnvironment.getApplication()));
        long layoutA = database.layoutDao.insert(new PresetProfile("A", false, false));
        long layoutB = database.layoutDao.insert(new PresetProfile("B", false, false));
        for (String name : new String[]{"Work", "Home", "Games"}) {
            long id = database.profileList.insert(new ProfileData(name));
            database.profileLookup.insert(new ProfileLayouts(id, layoutA, 0));
            database.profileLookup.insert(new ProfileLayouts(id, layoutB, 1));
        }

        MainActivity activity = ScreenTestSupport.openDrawerItem(R.id.nav_profiles);
        ProfilesViewModel viewModel = find(activity.getSupportFragmentManager(), ProfilesFragment.class).getProfilesViewModel();
        // The floating button on this screen adds a profile; saving it stores a fourth one.
        activity.findViewById(R.id.fab).performClick();
        idle();
        ProfileData added = (ProfileData) viewModel.profiles.get(3);
        added.layoutList.add(database.layoutDao.getById(layoutA));
        viewModel.onFirstButtonClicked(added, 3);
        assertEquals(4, database.profileList.getAll().size());
        added.name = "Travel";
        viewModel.onFirstButtonClicked(added, 3);
        assertEquals("Travel", database.profileList.findById(added.id).name);

        ProfileData home = (ProfileData) viewModel.profiles.get(1);
        viewModel.onFirstIconClicked(home, 1);
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, database.profileList.getAll().size());

        // Drag the first layout of "Work" below the second (the row's drag callback), lift the finger, save.
        ProfileData work = (ProfileData) viewModel.profiles.get(0);
        java.util.Collections.swap(work.layoutList, 0, 1);
        viewModel.onProfileSelected(work, 0);
        assertEquals(true, work.hasChange);
        viewModel.onFirstButtonClicked(work, 0);
        assertEquals("B", database.profileLookup.findLayouts(work.id).get(0).name);
    }
}
