/*
 * Serves as a Room open-helper delegate for schema version 1: createAllTables issues the CREATE
 * TABLE statements for ten tables plus room_master_table, onValidateSchema builds the expected
 * TableInfo of each table and compares it with what TableInfo.read finds in the database, and
 * dropAllTables removes the ten tables. onCreate and onOpen forward to target cast to
 * AppDatabase_Impl, so those calls need target to be that database object. The same object also
 * acts as a Task completion listener and as a list-position check. In those roles the shared
 * fields target and kind mean different things: an activity and a case selector, or a list and an
 * index.
 */
package e;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jb.bluetoothbuttons.base.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The Room open helper's delegate of AppDatabase_Impl (kind 4, target the database): it creates,
 * checks and drops the schema, version 1. hasNextItem serves another role, with a List target, and
 * onComplete (kind 2) another, with the connection wizard as target.
 */
public final class MultiTaskHandler<TResult> extends RoomOpenHelper.Delegate implements OnCompleteListener<TResult> {
    /**
     * Cast differently per role: to AppDatabase_Impl in onCreate and onOpen, to List in
     * hasNextItem, and to ComponentActivity in case 2 of onComplete. A wrong type surfaces as a
     * ClassCastException, which is caught only inside onComplete.
     */
    public Object target;
    /**
     * Read as a switch selector by onComplete and as a list index by hasNextItem; the no-argument
     * constructor leaves it at 0, a value onComplete has no case for.
     */
    public int kind;

    /**
     * kind is stored unchecked.
     */
    public MultiTaskHandler(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    // Creates every table of the database schema and records the schema identity hash.
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table as it is, even if its columns differ from this
        // statement; onValidateSchema is what catches such a table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShortcutData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cacheId` INTEGER, `layoutId` INTEGER, `relativeTop` REAL NOT NULL, `relativeLeft` REAL NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `caption` TEXT, `icon` TEXT, `color` INTEGER, `type` TEXT NOT NULL)");
        // Only id and isForWheelPos carry constraints here; every other ButtonDetails column
        // accepts NULL, which is why their validation entries have false as the third argument.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ButtonDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `buttonId` INTEGER, `keyboardKey` TEXT, `keyboardFunction` TEXT, `keyboardModifier` INTEGER, `mouseButton` INTEGER, `mediaControlButton` INTEGER, `gameControlButton1` INTEGER, `gameControlButton2` INTEGER, `gameControlDpad` INTEGER, `gameControlAnalog` INTEGER, `isForWheelPos` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MacroDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shortcutId` INTEGER NOT NULL, `step` INTEGER NOT NULL, `keyboardKey` TEXT, `keyboardFunction` TEXT, `keyboardModifier` INTEGER, `mouseButton` INTEGER, `controlButton` INTEGER, `gameControlButton1` TEXT, `gameControlButton2` TEXT, `gameControlButton3` TEXT)");
        // BluetoothDeviceData is the only table keyed by a TEXT column, declared through a
        // table-level PRIMARY KEY clause on a NOT NULL column instead of an AUTOINCREMENT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothDeviceData` (`deviceAddress` TEXT NOT NULL, `deviceName` TEXT, `isExpanded` INTEGER, `requiresAction` INTEGER, `profileId` INTEGER, `deviceType` TEXT, `touchpadSensitivity` REAL, `analogSensitivity` REAL, PRIMARY KEY(`deviceAddress`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LayoutData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `referenceId` TEXT, `ownerId` TEXT, `syncId` TEXT, `timeStamp` INTEGER, `isReadOnly` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `description` TEXT, `isDefault` INTEGER NOT NULL, `icon` TEXT)");
        // The column name order is backquoted because ORDER is an SQL keyword; without the quotes
        // this statement would not parse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileLayouts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
        // These column names use underscores, unlike every other table; the validation entries for
        // LayoutEditorCache must use the same spelling or the comparison fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LayoutEditorCache` (`id` INTEGER NOT NULL, `shortcut_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChangeDetailCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recordId` INTEGER NOT NULL, `isAfter` INTEGER NOT NULL, `property` TEXT NOT NULL, `value` TEXT NOT NULL, `misc` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChangeRecordCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `viewId` INTEGER NOT NULL, `step` INTEGER NOT NULL, `action` TEXT NOT NULL)");
        // room_master_table is created here but is not among the names that dropAllTables removes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd04bc752c325b192142cb9674fec5703')");
    }

    // Compares each table found in the database with the expected schema; the first mismatch is reported.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column entry here must match its CREATE TABLE statement in createAllTables, and each
        // map's capacity equals its column count (11 here). The third argument follows NOT NULL
        // and the fourth marks the primary key. For example, id is false/1 because INTEGER PRIMARY
        // KEY AUTOINCREMENT is declared without NOT NULL, while LayoutEditorCache.id is true/1.
        HashMap<String, TableInfo.Column> shortcutColumns = new HashMap<String, TableInfo.Column>(11);
        // With a single-column key the key column has position 1 and every other column 0; the
        // null default value matches the CREATE statements, none of which declares DEFAULT.
        shortcutColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        shortcutColumns.put("cacheId", new TableInfo.Column("cacheId", "INTEGER", false, 0, null, 1));
        shortcutColumns.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", false, 0, null, 1));
        shortcutColumns.put("relativeTop", new TableInfo.Column("relativeTop", "REAL", true, 0, null, 1));
        shortcutColumns.put("relativeLeft", new TableInfo.Column("relativeLeft", "REAL", true, 0, null, 1));
        shortcutColumns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        shortcutColumns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        shortcutColumns.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        shortcutColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        shortcutColumns.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, 1));
        shortcutColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // The two empty sets are the expected foreign keys and indices, matching the CREATE
        // statements, which declare neither.
        TableInfo expectedShortcut = new TableInfo("ShortcutData", shortcutColumns, new HashSet<>(0), new HashSet<>(0));
        // TableInfo.read inspects the table as it exists in the database; equals compares it field
        // by field, so a difference in one column's type, nullability or key position is enough to
        // fail.
        TableInfo foundShortcut = TableInfo.read(db, "ShortcutData");
        // ShortcutData is tested with an early return, while each later table is checked inside
        // the success branch of the one before. The result therefore names only the first table,
        // in createAllTables order, that differs.
        if (!expectedShortcut.equals(foundShortcut)) {
            // The message embeds both the expected and the found description, so the differing
            // column can be read straight from the failure text.
            return new RoomOpenHelper.ValidationResult(false, "ShortcutData(com.jb.bluetoothbuttons.data.ShortcutData).\n Expected:\n" + expectedShortcut + "\n Found:\n" + foundShortcut);
        }
        // Capacity 12 matches the twelve ButtonDetails columns; a column added to the CREATE
        // statement needs an entry here too.
        final HashMap<String, TableInfo.Column> buttonColumns = new HashMap<String, TableInfo.Column>(12);
        buttonColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        buttonColumns.put("buttonId", new TableInfo.Column("buttonId", "INTEGER", false, 0, null, 1));
        buttonColumns.put("keyboardKey", new TableInfo.Column("keyboardKey", "TEXT", false, 0, null, 1));
        buttonColumns.put("keyboardFunction", new TableInfo.Column("keyboardFunction", "TEXT", false, 0, null, 1));
        buttonColumns.put("keyboardModifier", new TableInfo.Column("keyboardModifier", "INTEGER", false, 0, null, 1));
        buttonColumns.put("mouseButton", new TableInfo.Column("mouseButton", "INTEGER", false, 0, null, 1));
        buttonColumns.put("mediaControlButton", new TableInfo.Column("mediaControlButton", "INTEGER", false, 0, null, 1));
        // The gameControlButton1 and gameControlButton2 columns are INTEGER in this table but TEXT
        // in MacroDetails; each entry must follow its own table's CREATE statement, not a column
        // of the same name elsewhere.
        buttonColumns.put("gameControlButton1", new TableInfo.Column("gameControlButton1", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlButton2", new TableInfo.Column("gameControlButton2", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlDpad", new TableInfo.Column("gameControlDpad", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlAnalog", new TableInfo.Column("gameControlAnalog", "INTEGER", false, 0, null, 1));
        buttonColumns.put("isForWheelPos", new TableInfo.Column("isForWheelPos", "INTEGER", true, 0, null, 1));
        TableInfo expectedButton = new TableInfo("ButtonDetails", buttonColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo foundButton = TableInfo.read(db, "ButtonDetails");
        // From here on the check is inverted: a match opens the next table's check, and the
        // failure return for this table sits after the closing brace.
        if (expectedButton.equals(foundButton)) {
            final HashMap<String, TableInfo.Column> macroColumns = new HashMap<String, TableInfo.Column>(11);
            macroColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            macroColumns.put("shortcutId", new TableInfo.Column("shortcutId", "INTEGER", true, 0, null, 1));
            macroColumns.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, 1));
            macroColumns.put("keyboardKey", new TableInfo.Column("keyboardKey", "TEXT", false, 0, null, 1));
            macroColumns.put("keyboardFunction", new TableInfo.Column("keyboardFunction", "TEXT", false, 0, null, 1));
            macroColumns.put("keyboardModifier", new TableInfo.Column("keyboardModifier", "INTEGER", false, 0, null, 1));
            macroColumns.put("mouseButton", new TableInfo.Column("mouseButton", "INTEGER", false, 0, null, 1));
            macroColumns.put("controlButton", new TableInfo.Column("controlButton", "INTEGER", false, 0, null, 1));
            macroColumns.put("gameControlButton1", new TableInfo.Column("gameControlButton1", "TEXT", false, 0, null, 1));
            macroColumns.put("gameControlButton2", new TableInfo.Column("gameControlButton2", "TEXT", false, 0, null, 1));
            macroColumns.put("gameControlButton3", new TableInfo.Column("gameControlButton3", "TEXT", false, 0, null, 1));
            final TableInfo expectedMacro = new TableInfo("MacroDetails", macroColumns, new HashSet<>(0), new HashSet<>(0));
            final TableInfo foundMacro = TableInfo.read(db, "MacroDetails");
            if (expectedMacro.equals(foundMacro)) {
                final HashMap<String, TableInfo.Column> deviceColumns = new HashMap<String, TableInfo.Column>(8);
                // deviceAddress is the only key column not named id; it is true/1 because its
                // CREATE column is TEXT NOT NULL.
                deviceColumns.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", true, 1, null, 1));
                deviceColumns.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
                deviceColumns.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", false, 0, null, 1));
                deviceColumns.put("requiresAction", new TableInfo.Column("requiresAction", "INTEGER", false, 0, null, 1));
                deviceColumns.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 0, null, 1));
                deviceColumns.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, 1));
                deviceColumns.put("touchpadSensitivity", new TableInfo.Column("touchpadSensitivity", "REAL", false, 0, null, 1));
                deviceColumns.put("analogSensitivity", new TableInfo.Column("analogSensitivity", "REAL", false, 0, null, 1));
                final TableInfo expectedDevice = new TableInfo("BluetoothDeviceData", deviceColumns, new HashSet<>(0), new HashSet<>(0));
                final TableInfo foundDevice = TableInfo.read(db, "BluetoothDeviceData");
                if (expectedDevice.equals(foundDevice)) {
                    final HashMap<String, TableInfo.Column> layoutColumns = new HashMap<String, TableInfo.Column>(9);
                    layoutColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    layoutColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                    layoutColumns.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, 1));
                    layoutColumns.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, 1));
                    layoutColumns.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                    layoutColumns.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, 1));
                    layoutColumns.put("isReadOnly", new TableInfo.Column("isReadOnly", "INTEGER", true, 0, null, 1));
                    layoutColumns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                    layoutColumns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                    final TableInfo expectedLayout = new TableInfo("LayoutData", layoutColumns, new HashSet<>(0), new HashSet<>(0));
                    final TableInfo foundLayout = TableInfo.read(db, "LayoutData");
                    if (expectedLayout.equals(foundLayout)) {
                        final HashMap<String, TableInfo.Column> profileColumns = new HashMap<String, TableInfo.Column>(5);
                        profileColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        profileColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        profileColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                        profileColumns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
                        profileColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                        final TableInfo expectedProfile = new TableInfo("ProfileData", profileColumns, new HashSet<>(0), new HashSet<>(0));
                        final TableInfo foundProfile = TableInfo.read(db, "ProfileData");
                        if (expectedProfile.equals(foundProfile)) {
                            final HashMap<String, TableInfo.Column> profileLayoutColumns = new HashMap<String, TableInfo.Column>(4);
                            profileLayoutColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                            profileLayoutColumns.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, 1));
                            profileLayoutColumns.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0, null, 1));
                            // The map key and column name are the bare word order; the backquotes
                            // belong only to the SQL text in createAllTables.
                            profileLayoutColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                            final TableInfo expectedProfileLayouts = new TableInfo("ProfileLayouts", profileLayoutColumns, new HashSet<>(0), new HashSet<>(0));
                            final TableInfo foundProfileLayouts = TableInfo.read(db, "ProfileLayouts");
                            if (expectedProfileLayouts.equals(foundProfileLayouts)) {
                                final HashMap<String, TableInfo.Column> editorCacheColumns = new HashMap<String, TableInfo.Column>(3);
                                editorCacheColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                editorCacheColumns.put("shortcut_id", new TableInfo.Column("shortcut_id", "INTEGER", true, 0, null, 1));
                                editorCacheColumns.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                                final TableInfo expectedEditorCache = new TableInfo("LayoutEditorCache", editorCacheColumns, new HashSet<>(0), new HashSet<>(0));
                                final TableInfo foundEditorCache = TableInfo.read(db, "LayoutEditorCache");
                                // Passing this check leads to the two change-cache tables, the
                                // last two in the checking order.
                                if (expectedEditorCache.equals(foundEditorCache)) {
                                    final HashMap<String, TableInfo.Column> changeDetailColumns = new HashMap<String, TableInfo.Column>(6);
                                    changeDetailColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                    changeDetailColumns.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 0, null, 1));
                                    changeDetailColumns.put("isAfter", new TableInfo.Column("isAfter", "INTEGER", true, 0, null, 1));
                                    changeDetailColumns.put("property", new TableInfo.Column("property", "TEXT", true, 0, null, 1));
                                    changeDetailColumns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                                    changeDetailColumns.put("misc", new TableInfo.Column("misc", "TEXT", false, 0, null, 1));
                                    final TableInfo expectedChangeDetail = new TableInfo("ChangeDetailCache", changeDetailColumns, new HashSet<>(0), new HashSet<>(0));
                                    final TableInfo foundChangeDetail = TableInfo.read(db, "ChangeDetailCache");
                                    if (expectedChangeDetail.equals(foundChangeDetail)) {
                                        final HashMap<String, TableInfo.Column> changeRecordColumns = new HashMap<String, TableInfo.Column>(4);
                                        changeRecordColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                        changeRecordColumns.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, 1));
                                        changeRecordColumns.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, 1));
                                        changeRecordColumns.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                                        final TableInfo expectedChangeRecord = new TableInfo("ChangeRecordCache", changeRecordColumns, new HashSet<>(0), new HashSet<>(0));
                                        final TableInfo foundChangeRecord = TableInfo.read(db, "ChangeRecordCache");
                                        // Validation succeeds only when all ten tables match, and
                                        // it then reports a null message.
                                        if (expectedChangeRecord.equals(foundChangeRecord)) {
                                            return new RoomOpenHelper.ValidationResult(true, null);
                                        }
                                        // Each failure return follows the if it belongs to, so the
                                        // returns unwind from ChangeRecordCache outward to
                                        // ButtonDetails, the reverse of the checking order.
                                        return new RoomOpenHelper.ValidationResult(false, "ChangeRecordCache(com.jb.bluetoothbuttons.data.ChangeRecordCache).\n Expected:\n" + expectedChangeRecord + "\n Found:\n" + foundChangeRecord);
                                    }
                                    return new RoomOpenHelper.ValidationResult(false, "ChangeDetailCache(com.jb.bluetoothbuttons.data.ChangeDetailCache).\n Expected:\n" + expectedChangeDetail + "\n Found:\n" + foundChangeDetail);
                                }
                                return new RoomOpenHelper.ValidationResult(false, "LayoutEditorCache(com.jb.bluetoothbuttons.data.LayoutEditorCache).\n Expected:\n" + expectedEditorCache + "\n Found:\n" + foundEditorCache);
                            }
                            return new RoomOpenHelper.ValidationResult(false, "ProfileLayouts(com.jb.bluetoothbuttons.data.ProfileLayouts).\n Expected:\n" + expectedProfileLayouts + "\n Found:\n" + foundProfileLayouts);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "ProfileData(com.jb.bluetoothbuttons.data.ProfileData).\n Expected:\n" + expectedProfile + "\n Found:\n" + foundProfile);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "LayoutData(com.jb.bluetoothbuttons.data.LayoutData).\n Expected:\n" + expectedLayout + "\n Found:\n" + foundLayout);
                }
                return new RoomOpenHelper.ValidationResult(false, "BluetoothDeviceData(com.jb.bluetoothbuttons.data.BluetoothDeviceData).\n Expected:\n" + expectedDevice + "\n Found:\n" + foundDevice);
            }
            return new RoomOpenHelper.ValidationResult(false, "MacroDetails(com.jb.bluetoothbuttons.data.MacroDetails).\n Expected:\n" + expectedMacro + "\n Found:\n" + foundMacro);
        }
        // Reached when ButtonDetails differs; the eight tables after it are then never read.
        return new RoomOpenHelper.ValidationResult(false, "ButtonDetails(com.jb.bluetoothbuttons.data.ButtonDetails).\n Expected:\n" + expectedButton + "\n Found:\n" + foundButton);
    }

    /**
     * Uses target as a List and kind as a position: for a list of size 3 it returns true for kind
     * 0, 1 and 2 and false from 3 on. Nothing here advances kind, so the caller must change it
     * between calls.
     */
    public boolean hasNextItem() {
        return this.kind < ((List) this.target).size();
    }

    // kind selects which task completion handler this instance acts as; the wizard's location
    // settings check (kind 2) is the one served here.
    @Override
    public void onComplete(Task<TResult> task) {
        // Case 2 reports to an activity.
        switch (kind) {
            // There is no other case, so any kind other than 2 returns without looking at the
            // task.
            case 2:
                try {
                    // getResult rethrows the task's failure as ApiException, so a successful task
                    // falls through to the return with nothing to do. A failure of another type
                    // leaves this method as a RuntimeExecutionException.
                    task.getResult(ApiException.class);
                }
                catch (ApiException apiException) {
                    // Status code 6 means the failure can be resolved by the user
                    if (apiException.getStatusCode() == 6) {
                        try {
                            // If the exception is not resolvable this cast throws. That exception,
                            // and one from casting target, are swallowed by the catch below, so no
                            // resolution screen is shown.
                            ResolvableApiException resolvableException = (ResolvableApiException) apiException;
                            ComponentActivity activity = (ComponentActivity) target;
                            PendingIntent pendingIntent = resolvableException.getResolution();
                            if (pendingIntent != null) {
                                // The resolution is started for a result under request code 102,
                                // which is how the activity's result callback can tell this
                                // request apart. The null fill-in intent and zero flag arguments
                                // leave the resolution intent unchanged.
                                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 102, null, 0, 0, 0);
                            }
                        }
                        catch (IntentSender.SendIntentException | ClassCastException ignored) {
                        }
                    }
                }
                // Leaving here in every outcome keeps control from falling out of case 2.
                return;

        }
    }

    /**
     * Drops the ten schema tables in the order they were created. IF EXISTS lets this run on a
     * partly created database without failing, and room_master_table is left in place.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // This list must stay in step with createAllTables; a table added there but not here would
        // survive a drop.
        for (String table : new String[]{"ShortcutData", "ButtonDetails", "MacroDetails", "BluetoothDeviceData", "LayoutData", "ProfileData", "ProfileLayouts", "LayoutEditorCache", "ChangeDetailCache", "ChangeRecordCache"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Forwards creation to the database object; target must be an AppDatabase_Impl, or the cast
     * throws.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        ((AppDatabase_Impl) target).onDatabaseCreated(db);
    }

    /**
     * Forwards each open to the database object, with the same cast and requirement as onCreate.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((AppDatabase_Impl) target).onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops any triggers Room keeps for syncing full-text-search tables before migration steps
        // run, so those triggers cannot fire against tables being changed.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing runs after a migration; the empty body satisfies the Delegate contract.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Leaves target null and kind 0: onComplete then does nothing, while onCreate, onOpen and
     * hasNextItem need target to be set before they are called.
     */
    public MultiTaskHandler() {
        super(1);
    }
}
