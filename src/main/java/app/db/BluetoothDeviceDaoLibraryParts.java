// Out of the build (see README): the members of app/db/BluetoothDeviceDao.java that are merged library internals (a
// fragment animation-cancel listener and Firebase Auth's SafetyNet failure listener, with the five-slot constructor
// that filled them), kept verbatim from the first commit; they need unserved R8-renamed library classes, and the DAO
// part of the class is in the build.
package app.db;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.g1_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzca;
import com.google.firebase.auth.internal.zzh;

final class BluetoothDeviceDaoLibraryParts {
    // first commit, line 23 (the declaration; the members below, from lines 34 and 96, are its)
public final class BluetoothDeviceDao implements i0.d_2, a5.e_2 {
   // first commit, from line 34
   public BluetoothDeviceDao(Object helper, Object database, Object insertAdapter, Object activity, Object deleteAdapter) {
      this.helper = helper;
      this.database = database;
      this.insertAdapter = insertAdapter;
      this.activity = activity;
      this.deleteAdapter = deleteAdapter;
   }

   // first commit, from line 96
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
}
}
