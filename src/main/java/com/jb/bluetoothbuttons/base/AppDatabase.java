/*
 * Declares the Room database as an abstract class whose eight getters each return one DAO type;
 * AppDatabase_Impl supplies them.
 */
package com.jb.bluetoothbuttons.base;

import app.db.BluetoothDeviceDao;
import app.db.ButtonDetailsDao;
import app.db.ChangeCacheDao;
import app.db.IconStore;
import app.db.LayoutDao;
import app.db.LayoutEditorCacheDao;
import app.db.ProfileList;
import app.db.ProfileLookup;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Getter names and return types differ (getCacheDao returns BluetoothDeviceDao), so callers
     * must choose by return type.
     */
    public abstract BluetoothDeviceDao getCacheDao();
    public abstract ButtonDetailsDao getPendingDao();
    public abstract ChangeCacheDao getRecordDao();
    public abstract LayoutDao getLayoutDao();
    public abstract LayoutEditorCacheDao getProfileDao();
    public abstract ProfileList getDeviceDao();
    public abstract ProfileLookup getDetailDao();
    public abstract IconStore getShortcutDao();
}
