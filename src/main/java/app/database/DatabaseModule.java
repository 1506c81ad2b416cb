package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ble.MyPreference;
import app.db.BluetoothDeviceDao;
import app.db.ButtonDetailsDao;
import app.db.ChangeCacheDao;
import app.db.IconStore;
import app.db.LayoutDao;
import app.db.LayoutEditorCacheDao;
import app.db.ProfileList;
import app.db.ProfileLookup;
import app.profile2.PresetProfile;

import com.jb.bluetoothbuttons.base.AppDatabase;

/**
 * The app's database and its DAOs. The singleton component creates it once, and so builds the
 * database once. Several DAOs are held under more than one name, the names their callers read.
 */
public final class DatabaseModule {
    public static final String DATABASE_NAME = "app_database";
    /** The profile a new database starts with; it holds the built-in layouts. */
    public static final String DEFAULT_PROFILE = "Default";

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
        this.appDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries()
                .addCallback(new Presets()).build();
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

    /**
     * A new database holds the built-in layouts (PresetProfile.presetNames, read-only: the controller shows their
     * templates) and the default profile that lists them in that order.
     */
    static final class Presets extends RoomDatabase.Callback {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            ContentValues profile = new ContentValues();
            profile.put("name", DEFAULT_PROFILE);
            profile.put("isDefault", true);
            long profileId = db.insert("ProfileData", SQLiteDatabase.CONFLICT_ABORT, profile);
            for (int order = 0; order < PresetProfile.presetNames.size(); order++) {
                ContentValues layout = new ContentValues();
                layout.put("name", (String) PresetProfile.presetNames.get(order));
                layout.put("isReadOnly", true);
                // No size, as a new PresetProfile has (sortIndex and position -1).
                layout.put("height", -1);
                layout.put("width", -1);
                long layoutId = db.insert("LayoutData", SQLiteDatabase.CONFLICT_ABORT, layout);
                db.execSQL("INSERT INTO ProfileLayouts (profileId, layoutId, `order`) VALUES (?, ?, ?)",
                        new Object[]{profileId, layoutId, order});
            }
        }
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
