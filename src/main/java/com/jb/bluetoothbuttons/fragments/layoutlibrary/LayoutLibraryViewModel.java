/*
 * Holds the layout library screen's state as LiveData. The column count and the default flag come
 * from MyPreference when the view model is built. loadLayouts starts a LayoutSearchCoroutine in
 * the view model's scope. selectLayout and showShortcuts look up layoutGroups by list position and
 * publish the result to selectedLayout or shortcutsState. Any exception in those two is recorded
 * with Crashlytics, and the published state is left unchanged. onCleared empties FirestoreUtils'
 * linked map.
 */
package com.jb.bluetoothbuttons.fragments.layoutlibrary;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;

import layoutsearch.LayoutSearchHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ble.BitmapCache;
import app.ble.ButtonDetailsHolder;
import app.ble.ButtonViewGenerator;
import app.ble.LayoutItem;
import app.ble.FirestoreUtils;
import app.ble.MyPreference;

import app.layoutsearch.LayoutSearchCoroutine;

import app.bluetooth.tasks.RenderItem;

import app.database.DatabaseModule;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutLibraryViewModel extends ViewModel {
    public final FirestoreUtils fireStoreUtils;
    public final BitmapCache bitmapUtils;
    public final MyPreference myPreference;
    /**
     * Null until a search fills it; both selection methods then do nothing.
     */
    public final MutableLiveData layoutGroups = new MutableLiveData(null);
    /**
     * The constructor overwrites this start value from the "NMDLS" preference.
     */
    public final MutableLiveData columnCount = new MutableLiveData(3);
    public final MutableLiveData isDefault = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData layoutCount = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData selectedLayout = new MutableLiveData(null);
    public final MutableLiveData showHints = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData shortcutsState = new MutableLiveData(null);
    public final MutableLiveData errorState = new MutableLiveData(null);
    public final LayoutSearchHelper searchHelper;
    /** Where the add button stores the selected layout (the binding's download click). */
    public final app.ble.LayoutRepository repository;

    public LayoutLibraryViewModel(DatabaseModule buttonsDatabaseModule, FirestoreUtils fireStoreUtils, ButtonViewGenerator buttonViewGenerator, BitmapCache bitmapUtils, MyPreference myPreference) {
        // databaseModule and buttonViewGenerator are only null-checked; neither is stored.
        Intrinsics.checkNotNullParameter(buttonsDatabaseModule, "databaseModule");
        Intrinsics.checkNotNullParameter(fireStoreUtils, "fireStoreUtils");
        Intrinsics.checkNotNullParameter(buttonViewGenerator, "buttonViewGenerator");
        Intrinsics.checkNotNullParameter(bitmapUtils, "bitmapUtils");
        Intrinsics.checkNotNullParameter(myPreference, "myPreference");
        this.fireStoreUtils = fireStoreUtils;
        this.bitmapUtils = bitmapUtils;
        this.myPreference = myPreference;
        // The helper gets this view model, so it can write its results back into the LiveData
        // here.
        this.searchHelper = new LayoutSearchHelper(this);
        this.repository = new app.ble.LayoutRepository(fireStoreUtils);
        // 3 minus the stored int: 0 gives 3 columns and 1 gives 2. Nothing clamps the value, so a
        // stored 3 gives 0 and 4 gives -1.
        this.columnCount.setValue(3 - myPreference.preferences.getInt("NMDLS", 0));
        this.isDefault.setValue(myPreference.isDefault());
    }

    @Override 
    public final void onCleared() {
        // Runs when the owner is finally gone. Any other holder of the same FirestoreUtils
        // instance also sees the map emptied.
        this.fireStoreUtils.getLinkedMap().clear();
    }

    public final void loadLayouts(String searchQuery) {
        // Each call starts a separate coroutine and drops the returned Job, so earlier searches
        // are not cancelled; all of them end when viewModelScope is cancelled on clear.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LayoutSearchCoroutine(searchQuery, this, null));
    }

    public final void selectLayout(int position) {
        // A bad position, such as -1 or one past the end, throws IndexOutOfBoundsException here;
        // it is caught, recorded, and selectedLayout keeps its old value.
        try {
            List<LayoutItem> layouts = (List<LayoutItem>) layoutGroups.getValue();
            if (layouts != null) {
                LayoutItem layout = layouts.get(position);
                // A null entry in the list is skipped silently.
                if (layout != null) {
                    // setValue off the main thread throws IllegalStateException, which the catch
                    // below records.
                    selectedLayout.setValue(layout);
                }
            }
        } catch (Exception e) {
            // Firebase.INSTANCE is never null, so the check always passes before the exception is
            // recorded.
            Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void showShortcuts(int position) {
        try {
            List<LayoutItem> layouts = (List<LayoutItem>) layoutGroups.getValue();
            if (layouts != null) {
                LayoutItem layout = layouts.get(position);
                if (layout != null) {
                    ArrayList cameraButtons = new ArrayList<>();
                    // One shortcutData per button, kept in the same order. A layout with no
                    // buttons still publishes an empty list.
                    Iterator<ButtonDetailsHolder> buttonIterator = layout.buttons.iterator();
                    while (buttonIterator.hasNext()) {
                        cameraButtons.add((buttonIterator.next()).shortcutData);
                    }
                    Log.d("BLE", "onShortcutsLoaded");
                    // The RenderItem carries the list position along with the layout's document id, layout
                    // and shortcut data.
                    shortcutsState.setValue(new RenderItem(layout.id, layout.profile, cameraButtons, position));
                }
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
            // Failures are recorded, not rethrown, so the caller never sees them and
            // shortcutsState keeps its last value.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
