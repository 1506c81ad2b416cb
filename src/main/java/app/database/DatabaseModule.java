package app.database;

import android.content.Context;

import androidx.room.Room;

import app.ble.MyPreference;
import app.db.BluetoothDeviceDao;
import app.db.ButtonDetailsDao;
import app.db.ChangeCacheDao;
import app.db.IconStore;
import app.db.LayoutDao;
import app.db.LayoutEditorCacheDao;
import app.db.ProfileList;
import app.db.ProfileLookup;

import com.jb.bluetoothbuttons.base.AppDatabase;

/**
 * The app's database and its DAOs. The singleton component creates it once, and so builds the
 * database once. Several DAOs are held under more than one name, the names their callers read.
 */
public final class DatabaseModule {
    public static final String DATABASE_NAME = "app_database";

    public final AppDatabase appDatabase;
    public final MyPreference myPreference;
    public final BluetoothDeviceDao bluetoothDeviceDao;
    public final BluetoothDeviceDao database;
    public final BluetoothDeviceDao deviceDao;
    public final LayoutDao layoutDao;
    public final LayoutDao presetDao;
    public final IconStore iconStore;
    public final IconStore shortcutDao;
    public final ButtonDetailsDao buttonDetailsDao;
    public final ChangeCacheDao changeCacheDao;
    public final ChangeCacheDao changeCache;
    public final LayoutEditorCacheDao layoutEditorCacheDao;
    public final ProfileList profileList;
    public final ProfileLookup profileLookup;

    public DatabaseModule(Context context, MyPreference myPreference) {
        // The screens run their queries on the main thread.
        this.appDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
        this.myPreference = myPreference;
        this.bluetoothDeviceDao = appDatabase.getCacheDao();
        this.database = bluetoothDeviceDao;
        this.deviceDao = bluetoothDeviceDao;
        this.layoutDao = appDatabase.getLayoutDao();
        this.presetDao = layoutDao;
        this.iconStore = appDatabase.getShortcutDao();
        this.shortcutDao = iconStore;
        this.buttonDetailsDao = appDatabase.getPendingDao();
        this.changeCacheDao = appDatabase.getRecordDao();
        this.changeCache = changeCacheDao;
        this.layoutEditorCacheDao = appDatabase.getProfileDao();
        this.profileList = appDatabase.getDeviceDao();
        this.profileLookup = appDatabase.getDetailDao();
    }

    /** Empties the layout editor's cache of views. */
    public void clearEditorCache() {
        layoutEditorCacheDao.deleteAll();
    }

    /** The same as clearEditorCache (a new layout in the editor). */
    public void reset() {
        clearEditorCache();
    }

    /** Once the edited layout is saved, its cached views are no longer needed. */
    public void save() {
        clearEditorCache();
    }
}
