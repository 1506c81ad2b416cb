package app.db;

import android.app.Activity;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.g1_2;

import app.profile2.BluetoothDeviceData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzca;
import com.google.firebase.auth.internal.zzh;

import y1.b0_2;

/**
 * Holds five untyped slots; depending on how it was built it serves as the Bluetooth device DAO,
 * an animation cancel listener or a SafetyNet failure listener.
 */
public final class BluetoothDeviceDao implements i0.d_2, a5.e_2 {
   /**
    * The five slots are untyped, and each method casts them to what it needs. Calling a method
    * that does not fit how the instance was built throws ClassCastException.
    */
   public Object activity;
   public Object database;
   public Object deleteAdapter;
   public Object helper;
   public Object insertAdapter;

   public BluetoothDeviceDao(Object helper, Object database, Object insertAdapter, Object activity, Object deleteAdapter) {
      this.helper = helper;
      this.database = database;
      this.insertAdapter = insertAdapter;
      this.activity = activity;
      this.deleteAdapter = deleteAdapter;
   }

   /**
    * Leaves every slot null, so any method called before the slots are set throws
    * NullPointerException when it uses one.
    */
   public BluetoothDeviceDao() {
   }

   /**
    * Returns the first row whose deviceAddress matches, or null when none does.
    */
   public final BluetoothDeviceData findByAddress(String address) {
      b0_2 query = b0_2.a(1, "SELECT * FROM BluetoothDeviceData WHERE BluetoothDeviceData.deviceAddress = ?");
      if (address == null) {
         query.H(1);
      } else {
         query.v(1, address);
      }
      ((y1.w_2) this.database).b();
      Cursor cursor = h8.u_2.v0((y1.w_2) this.database, query);
      BluetoothDeviceData device;
      try {
         int addressIndex = l2.a_2.f(cursor, "deviceAddress");
         int nameIndex = l2.a_2.f(cursor, "deviceName");
         int expandedIndex = l2.a_2.f(cursor, "isExpanded");
         int requiresActionIndex = l2.a_2.f(cursor, "requiresAction");
         int profileIdIndex = l2.a_2.f(cursor, "profileId");
         int typeIndex = l2.a_2.f(cursor, "deviceType");
         int touchpadIndex = l2.a_2.f(cursor, "touchpadSensitivity");
         int analogIndex = l2.a_2.f(cursor, "analogSensitivity");
         device = null;
         // Only the first row is read, and any further rows are ignored.
         if (cursor.moveToFirst()) {
            device = new BluetoothDeviceData();
            device.deviceAddress = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            device.deviceName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            // A stored non-zero integer reads back as true. NULL reads back as null, mirroring how
            // the adapters write these Booleans.
            Integer expanded = cursor.isNull(expandedIndex) ? null : Integer.valueOf(cursor.getInt(expandedIndex));
            device.isExpanded = expanded == null ? null : Boolean.valueOf(expanded.intValue() != 0);
            Integer requiresAction = cursor.isNull(requiresActionIndex) ? null : Integer.valueOf(cursor.getInt(requiresActionIndex));
            device.requiresAction = requiresAction == null ? null : Boolean.valueOf(requiresAction.intValue() != 0);
            device.profileId = cursor.isNull(profileIdIndex) ? null : Long.valueOf(cursor.getLong(profileIdIndex));
            device.deviceType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            device.touchpadSensitivity = cursor.isNull(touchpadIndex) ? null : Float.valueOf(cursor.getFloat(touchpadIndex));
            device.analogSensitivity = cursor.isNull(analogIndex) ? null : Float.valueOf(cursor.getFloat(analogIndex));
         }
      } finally {
         // Closing the cursor and releasing the query both run even when reading a column throws.
         cursor.close();
         query.b();
      }
      return device;
   }

   /** Cancels a running fragment animation and finishes its view transition. */
   @Override
   public final void j() {
      ((View) this.database).clearAnimation();
      ((ViewGroup) this.insertAdapter).endViewTransition((View) this.database);
      ((androidx.fragment.app.g_2) this.activity).b();
      // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled for
      // this tag.
      if (Log.isLoggable("FragmentManager", 2)) {
         Log.v("FragmentManager", "Animation from operation " + (g1_2) this.deleteAdapter + " has been cancelled.");
      }
   }

   /** Logs the failed SafetyNet token request and continues without it. */
   @Override
   public final void t(Exception error) {
      zzh shared = zzh.b;
      StringBuilder message = new StringBuilder();
      message.append("Problem retrieving SafetyNet Token: ");
      message.append(error.getMessage());
      Log.e("zzh", message.toString());
      ((zzh) this.helper).getClass();
      zzh.b((FirebaseAuth) this.database, (zzca) this.insertAdapter, (Activity) this.activity, (a5.k_2) this.deleteAdapter);
   }

   /**
    * The call after the inner try is reached only when binding and executing finish without
    * throwing. The outer finally call runs in every case.
    */
   public final void upsert(BluetoothDeviceData device) {
      ((y1.w_2) this.database).b();
      ((y1.w_2) this.database).c();
      try {
         y1.d_2 adapter = (y1.d_2) this.insertAdapter;
         c2.h_2 statement = adapter.c();
         try {
            adapter.v(statement, device);
            statement.u0();
         } finally {
            // Runs even when binding or executing throws.
            adapter.r(statement);
         }
         ((y1.w_2) this.database).l();
      } finally {
         ((y1.w_2) this.database).j();
      }
   }

   /**
    * Same shape as upsert, with the work handed to deleteAdapter inside the try.
    */
   public final void delete(BluetoothDeviceData device) {
      ((y1.w_2) this.database).b();
      ((y1.w_2) this.database).c();
      try {
         ((y1.d_2) this.deleteAdapter).w(device);
         ((y1.w_2) this.database).l();
      } finally {
         ((y1.w_2) this.database).j();
      }
   }
}
