/*
 * Reads and writes BluetoothDeviceData rows through Room: one hand-written lookup and three writes
 * that pass the entity to adapter objects held in untyped fields. findByAddress binds one argument
 * to a pooled query, copies the first cursor row into a new entity, and always closes the cursor
 * and releases the query. upsert, delete and update each open a transaction and let an adapter
 * bind the entity and run one statement. They mark the transaction successful only after that
 * returns, so any exception rolls the write back. The fields must be filled before any method is
 * called.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile2.BluetoothDeviceData;

/**
 * The Bluetooth device DAO. AppDatabase_Impl fills the slots before handing it out.
 */
public final class BluetoothDeviceDao {
   /**
    * The slots are untyped, and each method casts them to what it needs: database is the
    * RoomDatabase, insertAdapter the insert-or-replace adapter, deleteAdapter and updateAdapter
    * the delete and update adapters, helper the shared statement.
    */
   public Object database;
   public Object deleteAdapter;
   public Object helper;
   public Object insertAdapter;
   public Object updateAdapter;

   /**
    * Leaves every slot null, so calling a method before its slot is set throws
    * NullPointerException when that slot is used.
    */
   public BluetoothDeviceDao() {
   }

   /**
    * Returns the first row whose deviceAddress equals address, or null when no row matches. A null
    * address binds SQL NULL, and `= NULL` is never true in SQL, so findByAddress(null) returns
    * null. Only the first row is read, so any further matches are ignored.
    */
   public final BluetoothDeviceData findByAddress(String address) {
      // acquire takes a query object from Room's shared pool, sized for one argument. The finally
      // block below must release it back to the pool.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BluetoothDeviceData WHERE BluetoothDeviceData.deviceAddress = ?", 1);
      if (address == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, address);
      }
      ((RoomDatabase) this.database).assertNotSuspendingTransaction();
      // maybeCopy is false, so the live cursor is read directly. The null cancellation signal
      // means this query can't be cancelled.
      Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false, null);
      BluetoothDeviceData device;
      try {
         // Indices are looked up by name, so the table's column order does not matter. A missing
         // column throws IllegalArgumentException before any row is read.
         int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceAddress");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
         int expandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
         int requiresActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requiresAction");
         int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
         int touchpadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "touchpadSensitivity");
         int analogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "analogSensitivity");
         // Stays null when the cursor is empty, and the caller receives that null.
         device = null;
         if (cursor.moveToFirst()) {
            device = new BluetoothDeviceData();
            device.deviceAddress = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            device.deviceName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            // Booleans are stored as integers and read through a nullable Integer, so a NULL
            // column stays null instead of becoming false. Any non-zero value, such as 2, reads as
            // true.
            Integer expanded = cursor.isNull(expandedIndex) ? null : Integer.valueOf(cursor.getInt(expandedIndex));
            device.isExpanded = expanded == null ? null : Boolean.valueOf(expanded.intValue() != 0);
            Integer requiresAction = cursor.isNull(requiresActionIndex) ? null : Integer.valueOf(cursor.getInt(requiresActionIndex));
            device.requiresAction = requiresAction == null ? null : Boolean.valueOf(requiresAction.intValue() != 0);
            // Each nullable column is checked with isNull first, so NULL maps to null rather than
            // to whatever getLong or getFloat would return for it.
            device.profileId = cursor.isNull(profileIdIndex) ? null : Long.valueOf(cursor.getLong(profileIdIndex));
            device.deviceType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            device.touchpadSensitivity = cursor.isNull(touchpadIndex) ? null : Float.valueOf(cursor.getFloat(touchpadIndex));
            device.analogSensitivity = cursor.isNull(analogIndex) ? null : Float.valueOf(cursor.getFloat(analogIndex));
         }
      } finally {
         // Runs even when mapping throws, closing the cursor before the query goes back to the
         // pool.
         cursor.close();
         query.release();
      }
      return device;
   }

   /**
    * Writes through INSERT OR REPLACE, so a row that conflicts on a unique key is removed and the
    * new one is written. The object in insertAdapter must be the BluetoothDeviceData variant,
    * because its bind casts the entity.
    */
   public final void upsert(BluetoothDeviceData device) {
      ((RoomDatabase) this.database).assertNotSuspendingTransaction();
      ((RoomDatabase) this.database).beginTransaction();
      try {
         MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) this.insertAdapter;
         // The statement is compiled once and shared. The finally block returns it even if binding
         // or the insert throws.
         SupportSQLiteStatement statement = adapter.acquire();
         try {
            adapter.bind(statement, device);
            statement.executeInsert();
         } finally {
            adapter.release(statement);
         }
         ((RoomDatabase) this.database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) this.database).endTransaction();
      }
   }

   /**
    * Deletes through the adapter's statement; handle reports the number of affected rows, and no
    * matching row just means zero rows, not an exception.
    */
   public final void delete(BluetoothDeviceData device) {
      ((RoomDatabase) this.database).assertNotSuspendingTransaction();
      ((RoomDatabase) this.database).beginTransaction();
      try {
         ((EntityDeletionOrUpdateAdapter<Object>) this.deleteAdapter).handle(device);
         ((RoomDatabase) this.database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) this.database).endTransaction();
      }
   }

   /**
    * Writes the edited fields back to the row with the same deviceAddress; no row is added when
    * none matches.
    */
   public final void update(BluetoothDeviceData device) {
      ((RoomDatabase) this.database).assertNotSuspendingTransaction();
      ((RoomDatabase) this.database).beginTransaction();
      // handle acquires the adapter's statement, binds the entity, runs it once and releases it.
      // The row count it returns is not used here.
      try {
         ((EntityDeletionOrUpdateAdapter<Object>) this.updateAdapter).handle(device);
         ((RoomDatabase) this.database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) this.database).endTransaction();
      }
   }
}
