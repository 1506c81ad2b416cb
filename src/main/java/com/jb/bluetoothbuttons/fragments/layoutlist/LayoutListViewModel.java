package com.jb.bluetoothbuttons.fragments.layoutlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomSQLiteQuery;

import app.ble.ButtonViewGenerator;
import app.ble.FirestoreUtils;
import app.ble.MyPreference;
import app.database.DatabaseModule;
import app.bluetooth.tasks.RenderItem;
import app.db.LayoutDao;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;
import app.sync.LoadLayoutsCoroutine;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The saved layouts (a live query of the database) and the state of their sync with the
 * signed-in user's copy in the cloud store.
 */
public final class LayoutListViewModel extends ViewModel {
    public final DatabaseModule databaseModule;
    public final ButtonViewGenerator buttonViewGenerator;
    public final FirestoreUtils fireStore;
    public final MyPreference myPreference;
    /** Layout id to its row in the list. */
    public final Map<Long, Integer> itemMap = new HashMap<>();
    /** The list count when the new-layout button was pressed here; -1 when no layout is expected. */
    public int lastLayoutCount = -1;
    public LiveData<List> layoutList;
    public final MutableLiveData<Boolean> needsReload = new MutableLiveData<>(false);
    /** Row to layout of the layouts to delete. */
    public final MutableLiveData<Map> selectionEvent = new MutableLiveData<>(null);
    /** The user's synced layouts as LayoutItems, loaded by LoadLayoutsCoroutine. */
    public final MutableLiveData<List> layouts = new MutableLiveData<>(null);
    /** The RenderItem of a layout whose preview is missing. */
    public final MutableLiveData renderEvent = new MutableLiveData(null);
    /** The signed-in user's id, null when nobody is signed in. */
    public final MutableLiveData<String> isLoggedIn = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);
    /** When the list was last synced, in milliseconds. */
    public final MutableLiveData<Long> timeLastChanged = new MutableLiveData<>(0L);
    private LiveData<List> layoutData;

    public LayoutListViewModel(DatabaseModule databaseModule, ButtonViewGenerator buttonViewGenerator, FirestoreUtils fireStore, MyPreference myPreference) {
        this.databaseModule = databaseModule;
        this.buttonViewGenerator = buttonViewGenerator;
        this.fireStore = fireStore;
        this.myPreference = myPreference;
        this.layoutList = getLayoutData();
    }

    /** Every saved layout, refreshed whenever the layout table changes. */
    public final LiveData<List> getLayoutData() {
        if (layoutData == null) {
            LayoutDao layoutDao = databaseModule.layoutDao;
            layoutData = layoutDao.database.getInvalidationTracker().createLiveData(new String[]{"LayoutData"}, false,
                    () -> LayoutDao.queryLayouts(layoutDao.database, RoomSQLiteQuery.acquire("SELECT * FROM LayoutData ORDER BY id", 0)));
        }
        return layoutData;
    }

    /** A list that grew after the new-layout button was pressed here asks for a scroll to the new layout. */
    public final void onLayoutCountChanged(List list) {
        if (lastLayoutCount >= 0 && list != null && list.size() > lastLayoutCount) {
            needsReload.setValue(true);
        }
    }

    /** Asks for the preview of a layout that has none cached: its buttons are read for the render loop. */
    public final void requestPreview(String reference, PresetProfile layout, int position) {
        List<ShortcutData> buttons = databaseModule.shortcutDao.getShortcuts(layout.id);
        renderEvent.setValue(new RenderItem(reference, layout, buttons, position));
    }

    /** Loads the signed-in user's synced layouts; their arrival starts the sync. */
    public final void startSync2() {
        String uid = FirebaseAuth.getInstance().getUid();
        isLoggedIn.setValue(uid);
        if (uid != null) {
            isBusy.setValue(true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadLayoutsCoroutine(this, uid, null));
        }
    }
}
