/*
 * Keeps the profile list shown by the profiles screen in memory and applies the list adapter's
 * callbacks to it and to the Room tables behind DatabaseModule. The constructor loads every stored
 * profile and fills in its layoutList from the lookup table. Each callback changes the in-memory
 * list or a profile, writes through ProfileList or ProfileLookup on the calling thread, and
 * notifies the adapter that the fragment installed (skipped while that is null). Each then calls
 * signalRefresh; pendingAction carries an edit request out to the fragment. signalRefresh uses
 * setValue, so every callback must run on the main thread.
 */
package com.jb.bluetoothbuttons.fragments.profiles;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import app.adapters.ProfileListener;
import app.adapters.ProfileRecyclerAdapter;

import app.ble.ButtonViewGenerator;

import callbacks.ProfileAction;

import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;

import app.db.ProfileWriteAdapter;
import androidx.room.RoomDatabase;

import app.database.DatabaseModule;

import app.db.ProfileList;
import app.db.ProfileLookup;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilesViewModel extends ViewModel implements ProfileListener {
    public final DatabaseModule databaseModule;
    public final ButtonViewGenerator buttonViewGenerator;
    /**
     * Set by ProfilesFragment after construction; every use here checks for null first.
     */
    public ProfileRecyclerAdapter adapter;
    /**
     * Starts null; onProfileEdited posts a ProfileAction with the profile and its position.
     */
    public final MutableLiveData pendingAction;
    /**
     * Replaced by the fragment with a localized string when its view is created.
     */
    public String newProfileName;
    /**
     * Adapter positions index this list, so the pos passed to the callbacks is used directly with
     * remove and set.
     */
    public final ArrayList profiles;
    /**
     * Starts FALSE and is only ever set to TRUE here; observers still get every call, because
     * setValue dispatches even when the value is unchanged.
     */
    public final MutableLiveData dataChanged;
    public final MutableLiveData pendingProfile;

    public ProfilesViewModel(DatabaseModule databaseModule, ButtonViewGenerator buttonViewGenerator) {
        super();
        Intrinsics.checkNotNullParameter(databaseModule, "databaseModule");
        Intrinsics.checkNotNullParameter(buttonViewGenerator, "buttonViewGenerator");
        this.databaseModule = databaseModule;
        this.buttonViewGenerator = buttonViewGenerator;
        this.pendingAction = new MutableLiveData(null);
        this.profiles = new ArrayList();
        this.dataChanged = new MutableLiveData(Boolean.FALSE);
        this.pendingProfile = new MutableLiveData();
        this.newProfileName = "New Profile";
        ProfileList profileList = databaseModule.profileList;
        Intrinsics.checkNotNull(profileList);
        // The database is read on the thread that constructs the model.
        Iterator iterator = profileList.getAll().iterator();
        while(iterator.hasNext()) {
            ProfileData profile = (ProfileData) iterator.next();

            boolean isDefault = profile.isDefault;
            // Every stored profile needs a non-null id, because populateLayoutList null-checks it
            // before reading its layouts.
            this.populateLayoutList(profile);
            this.profiles.add(profile);
        }
    }

    @Override
    public void onProfileCopied(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        DatabaseModule module = this.databaseModule;
        ProfileList profileList = module.profileList;
        Intrinsics.checkNotNull(profileList);
        // insert returns the generated row id, which becomes the profile's id; hasChange is
        // cleared because the stored copy now matches memory.
        profile.id = profileList.insert(profile);
        int index = 0;
        profile.hasChange = false;
        ProfileLookup lookup = module.profileLookup;
        Intrinsics.checkNotNull(lookup);
        Long profileId = profile.id;
        Intrinsics.checkNotNull(profileId);
        // Clearing the rows for this id first leaves the lookup table holding exactly the current
        // list, with no duplicates from earlier rows.
        lookup.deleteLayouts(profileId);
        ArrayList layouts = profile.layoutList;
        Intrinsics.checkNotNull(layouts);
        int size = layouts.size();
        while(index < size) {
            ArrayList layoutList = profile.layoutList;
            Intrinsics.checkNotNull(layoutList);
            Object item = layoutList.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            PresetProfile layout = (PresetProfile) item;
            Long ownerId = profile.id;
            Intrinsics.checkNotNull(ownerId);
            long ownerValue = ownerId;
            Long layoutId = layout.id;
            Intrinsics.checkNotNull(layoutId);
            long layoutValue = layoutId;
            // The loop index is stored as the third value, so the order of the layouts survives a
            // reload.
            lookup.insert(new ProfileLayouts(ownerValue, layoutValue, index));
            ++index;
        }

        ProfileRecyclerAdapter adapter = this.adapter;
        if(adapter != null) {
            adapter.notifyItemChanged(pos);
        }

        this.signalRefresh();
    }

    @Override
    public void onProfileDeleted(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.signalRefresh();
    }

    @Override
    public void onProfileEdited(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.pendingAction.setValue(new ProfileAction(profile, pos));
        this.signalRefresh();
    }

    @Override
    public void onProfileMoved(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Log.i("BLE", "onDelete " + profile.name + " " + pos);
        if(profile.id != null) {
            try {
                // remove throws IndexOutOfBoundsException when pos is outside 0..size-1, for
                // example pos 3 in a list of 3. The catch then redraws the whole list and returns
                // before any database write.
                this.profiles.remove(pos);
            }
            catch(Exception removeError) {
                ProfileRecyclerAdapter adapter = this.adapter;
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                this.signalRefresh();
                return;
            }

            ProfileRecyclerAdapter adapter = this.adapter;
            if(adapter != null) {
                // The adapter is told of the removal only after the list has shrunk, so its item
                // count matches the list.
                adapter.notifyItemRangeRemoved(pos, 1);
            }

            DatabaseModule module = this.databaseModule;
            ProfileLookup lookup = module.profileLookup;
            Intrinsics.checkNotNull(lookup);
            Long profileId = profile.id;
            Intrinsics.checkNotNull(profileId);
            // The layout rows go before the profile row they point to.
            lookup.deleteLayouts(profileId);
            ProfileList profileList = module.profileList;
            Intrinsics.checkNotNull(profileList);
            // Delete the profile row inside a transaction.
            ((RoomDatabase) profileList.database).assertNotSuspendingTransaction();
            ((RoomDatabase) profileList.database).beginTransaction();
            // endTransaction always runs in finally; if handle throws, setTransactionSuccessful is
            // skipped and the delete is rolled back.
            try {
                ((ProfileWriteAdapter) profileList.deletionAdapter).handle(profile);
                ((RoomDatabase) profileList.database).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase) profileList.database).endTransaction();
            }

            this.signalRefresh();
        }
        else {
            try {
                this.profiles.remove(pos);
            }
            catch(Exception removeError) {
                ProfileRecyclerAdapter adapter = this.adapter;
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                this.signalRefresh();
                return;
            }

            ProfileRecyclerAdapter adapter = this.adapter;
            if(adapter != null) {
                adapter.notifyItemRangeRemoved(pos, 1);
            }

            this.signalRefresh();
        }

        this.signalRefresh();
    }

    @Override
    public void onProfileSelected(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Log.i("BLE", "onLayoutRearranged " + profile + ", id " + profile.id + ", pos " + pos);
        if(profile.id != null) {
            ProfileLookup lookup = this.databaseModule.profileLookup;
            Intrinsics.checkNotNull(lookup);
            Long profileId = profile.id;
            Intrinsics.checkNotNull(profileId);
            ArrayList storedLayouts = lookup.findLayouts(profileId);
            Collection layouts = profile.layoutList;
            if(layouts != null) {
                // Arrays.equals compares length, order and PresetProfile.equals. Stored [A, B]
                // against [B, A] in memory counts as a change.
                if(!Arrays.equals(storedLayouts.toArray(new PresetProfile[0]), layouts.toArray(new PresetProfile[0]))) {
                    profile.hasChange = true;
                }

                // RecyclerView throws IllegalStateException when notified during layout or
                // scrolling; here that is only logged, and the refresh signal still goes out.
                try {
                    ProfileRecyclerAdapter adapter = this.adapter;
                    if(adapter != null) {
                        adapter.notifyItemChanged(pos);
                    }
                }
                catch(IllegalStateException notifyError) {
                    Log.i("BLE", "onLayoutRearranged Exception Catch");
                }
            }
        }

        this.signalRefresh();
    }

    @Override
    public void onProfileShared(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Long profileId = profile.id;
        if(profileId == null) {
            try {
                this.profiles.remove(pos);
            }
            catch(Exception removeError) {
                ProfileRecyclerAdapter adapter = this.adapter;
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                this.signalRefresh();
                return;
            }

            ProfileRecyclerAdapter adapter = this.adapter;
            if(adapter != null) {
                adapter.notifyItemRangeRemoved(pos, 1);
            }

            this.signalRefresh();
            this.signalRefresh();
        }
        else {
            ProfileList profileList = this.databaseModule.profileList;
            Intrinsics.checkNotNull(profileList);
            // Returns null when the row no longer exists; the list is then left as it is and only
            // the refresh is signalled.
            ProfileData storedProfile = profileList.findById(profileId);
            if(storedProfile != null) {
                ArrayList profiles = this.profiles;
                this.populateLayoutList(storedProfile);
                // pos must be a valid index into profiles.
                profiles.set(pos, storedProfile);
                profile.hasChange = false;
                ProfileRecyclerAdapter adapter = this.adapter;
                if(adapter != null) {
                    adapter.notifyItemChanged(pos);
                }
            }

            this.signalRefresh();
        }
    }

    /**
     * Overwrites layoutList with the stored rows for the profile's id, so the id must be non-null.
     */
    public final void populateLayoutList(ProfileData profile) {
        Log.i("BLE", "populateLayoutList");
        ProfileLookup lookup = this.databaseModule.profileLookup;
        Intrinsics.checkNotNull(lookup);
        Long profileId = profile.id;
        Intrinsics.checkNotNull(profileId);
        profile.layoutList = lookup.findLayouts(profileId);
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    public final void signalRefresh() {
        this.dataChanged.setValue(Boolean.TRUE);
    }
}
