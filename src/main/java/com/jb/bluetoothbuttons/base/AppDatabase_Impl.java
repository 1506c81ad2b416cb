/*
 * Implements AppDatabase for Room. It names the ten tables the invalidation tracker watches,
 * builds the SQLite open helper around a RoomOpenHelper whose delegate is a MultiTaskHandler
 * pointed at this database, and hands out each DAO as a lazily created single instance. Each DAO
 * getter uses double-checked locking on this object over a volatile field, so concurrent callers
 * share one DAO. clearAllTables empties the same ten tables and then compacts the file. No
 * auto-migrations are declared, and every DAO's converter list is empty.
 */
package com.jb.bluetoothbuttons.base;

import android.content.Context;

import adapters.DeviceHelper;

import app.db.BluetoothDeviceDao;
import app.db.BluetoothDeviceWriteAdapter;
import app.db.ButtonDetailsDao;
import app.db.ChangeCacheDao;
import app.db.IconStore;
import app.db.LayoutDao;
import app.db.LayoutEditorCacheDao;
import app.db.MultiEntityInsertAdapter;
import app.db.ProfileLayoutDao;
import app.db.ProfileList;
import app.db.ProfileLookup;
import app.db.ProfileWriteAdapter;

import kotlin.jvm.internal.Intrinsics;

import e.MultiTaskHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cache is volatile, so a thread that finds it non-null on the unlocked fast path also
     * sees every field set on that DAO before it was stored.
     */
    public volatile BluetoothDeviceDao cacheDao;
    public volatile ChangeCacheDao recordDao;
    public volatile ButtonDetailsDao pendingDao;
    public volatile LayoutDao layoutDao;
    public volatile IconStore shortcutDao;
    public volatile ProfileList deviceDao;
    public volatile LayoutEditorCacheDao profileDao;
    public volatile ProfileLookup detailDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked; only the ten named tables
        // trigger invalidation.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Any table left out of this list would not cause observing queries to refresh when it
        // changes; clearAllTables repeats the same ten names.
        String[] strArr = {"ShortcutData", "ButtonDetails", "MacroDetails", "BluetoothDeviceData", "LayoutData", "ProfileData", "ProfileLayouts", "LayoutEditorCache", "ChangeDetailCache", "ChangeRecordCache"};
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, hashMap, hashMap2, strArr);
        return invalidationTracker;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        MultiTaskHandler multiTaskHandler = new MultiTaskHandler();
        multiTaskHandler.target = this;
        multiTaskHandler.kind = 4;
        // The two equal strings are passed as RoomOpenHelper's identity hash and legacy hash
        // arguments, which it checks against the hash stored in the database when it opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, multiTaskHandler, "d04bc752c325b192142cb9674fec5703", "d04bc752c325b192142cb9674fec5703");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = databaseConfiguration.name;
        // The last two flags are false, so the helper does not use the no-backup directory and
        // does not allow data loss on recovery; a null name means an in-memory database.
        SupportSQLiteOpenHelper supportSQLiteOpenHelper = databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false, false));
        return supportSQLiteOpenHelper;
    }

    /**
     * Called by the open helper's delegate (MultiTaskHandler) each time the database is opened:
     * keeps it for the DAOs' queries and starts the invalidation tracker on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** Called by the open helper's delegate once the tables are first created: tells the builder's callbacks. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        // mCallbacks is null when the builder registered no callbacks, so the loop is guarded.
        if (this.mCallbacks != null) {
            for (Callback callback : this.mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Empties every table in one transaction, then reclaims the space. */
    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed, because
        // the deletes and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either every table is emptied or, if a delete
            // throws, none are.
            beginTransaction();
            for (String table : new String[]{"ShortcutData", "ButtonDetails", "MacroDetails", "BluetoothDeviceData", "LayoutData", "ProfileData", "ProfileLayouts", "LayoutEditorCache", "ChangeDetailCache", "ChangeRecordCache"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // The finally block runs even when a delete fails. The transaction is ended, which
            // rolls it back if it was not marked successful, and then a full WAL checkpoint copies
            // the log into the main file.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map map) {
        List list = new ArrayList();
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set set = new HashSet();
        return set;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        Class<IconStore> cls = IconStore.class;
        Object emptyList = Collections.emptyList();
        hashMap.put(cls, emptyList);
        Class<ButtonDetailsDao> cls2 = ButtonDetailsDao.class;
        Object emptyList2 = Collections.emptyList();
        hashMap.put(cls2, emptyList2);
        Class<ProfileLayoutDao> cls3 = ProfileLayoutDao.class;
        Object emptyList3 = Collections.emptyList();
        hashMap.put(cls3, emptyList3);
        Class<BluetoothDeviceDao> cls4 = BluetoothDeviceDao.class;
        Object emptyList4 = Collections.emptyList();
        hashMap.put(cls4, emptyList4);
        Class<LayoutDao> cls5 = LayoutDao.class;
        Object emptyList5 = Collections.emptyList();
        hashMap.put(cls5, emptyList5);
        Class<ProfileList> cls6 = ProfileList.class;
        Object emptyList6 = Collections.emptyList();
        hashMap.put(cls6, emptyList6);
        Class<ProfileLookup> cls7 = ProfileLookup.class;
        Object emptyList7 = Collections.emptyList();
        hashMap.put(cls7, emptyList7);
        Class<LayoutEditorCacheDao> cls8 = LayoutEditorCacheDao.class;
        Object emptyList8 = Collections.emptyList();
        hashMap.put(cls8, emptyList8);
        Class<ChangeCacheDao> cls9 = ChangeCacheDao.class;
        Object emptyList9 = Collections.emptyList();
        hashMap.put(cls9, emptyList9);
        return hashMap;
    }

    @Override
    public final BluetoothDeviceDao getCacheDao() {
        // Fast path without locking once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from building two DAOs.
        if (this.cacheDao != null) {
            return this.cacheDao;
        }
        BluetoothDeviceDao bluetoothDeviceDao;
        synchronized (this) {
            if (this.cacheDao == null) {
                // The DAO is fully wired with its database, adapters and helper before it is
                // stored in the volatile field, so no thread can get it half-built.
                BluetoothDeviceDao dao = new BluetoothDeviceDao();
                dao.database = this;
                dao.insertAdapter = new MultiEntityInsertAdapter(dao, this, 0);
                dao.deleteAdapter = new BluetoothDeviceWriteAdapter(this, 0);
                dao.updateAdapter = new BluetoothDeviceWriteAdapter(this, 1);
                dao.helper = new DeviceHelper(dao, this, 0);
                this.cacheDao = dao;
            }
            bluetoothDeviceDao = this.cacheDao;
        }
        return bluetoothDeviceDao;
    }

    @Override
    public final ButtonDetailsDao getPendingDao() {
        if (this.pendingDao != null) {
            return this.pendingDao;
        }
        ButtonDetailsDao buttonDetailsDao;
        synchronized (this) {
            if (this.pendingDao == null) {
                // Same double-checked pattern as getCacheDao; here the DAO's constructor takes the
                // database.
                this.pendingDao = new ButtonDetailsDao(this);
            }
            buttonDetailsDao = this.pendingDao;
        }
        return buttonDetailsDao;
    }

    @Override
    public final ChangeCacheDao getRecordDao() {
        if (this.recordDao != null) {
            return this.recordDao;
        }
        ChangeCacheDao changeCacheDao;
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new ChangeCacheDao(this);
            }
            changeCacheDao = this.recordDao;
        }
        return changeCacheDao;
    }

    @Override
    public final LayoutDao getLayoutDao() {
        if (this.layoutDao != null) {
            return this.layoutDao;
        }
        LayoutDao dao;
        synchronized (this) {
            if (this.layoutDao == null) {
                this.layoutDao = new LayoutDao(this);
            }
            dao = this.layoutDao;
        }
        return dao;
    }

    @Override
    public final LayoutEditorCacheDao getProfileDao() {
        if (this.profileDao != null) {
            return this.profileDao;
        }
        LayoutEditorCacheDao layoutEditorCacheDao;
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new LayoutEditorCacheDao(this);
            }
            layoutEditorCacheDao = this.profileDao;
        }
        return layoutEditorCacheDao;
    }

    @Override
    public final ProfileList getDeviceDao() {
        if (this.deviceDao != null) {
            return this.deviceDao;
        }
        ProfileList profileList;
        synchronized (this) {
            if (this.deviceDao == null) {
                this.deviceDao = new ProfileList(this);
            }
            profileList = this.deviceDao;
        }
        return profileList;
    }

    @Override
    public final ProfileLookup getDetailDao() {
        if (this.detailDao != null) {
            return this.detailDao;
        }
        ProfileLookup profileLookup;
        synchronized (this) {
            if (this.detailDao == null) {
                // As in getCacheDao, the DAO is fully assembled before the volatile field is set.
                ProfileLookup dao = new ProfileLookup();
                dao.database = this;
                dao.insertAdapter = new MultiEntityInsertAdapter(dao, this, 5);
                dao.writeAdapter = new ProfileWriteAdapter(this, 0);
                dao.otherWriteAdapter = new ProfileWriteAdapter(this, 1);
                dao.deviceHelper = new DeviceHelper(dao, this, 1);
                this.detailDao = dao;
            }
            profileLookup = this.detailDao;
        }
        return profileLookup;
    }

    @Override
    public final IconStore getShortcutDao() {
        if (this.shortcutDao != null) {
            return this.shortcutDao;
        }
        IconStore iconStore;
        synchronized (this) {
            if (this.shortcutDao == null) {
                this.shortcutDao = new IconStore(this);
            }
            iconStore = this.shortcutDao;
        }
        return iconStore;
    }
}
