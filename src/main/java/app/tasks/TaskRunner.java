/*
 * Runs one of two actions on the target and payload given at construction, chosen by kind. Kind 2
 * removes a child view from a layout editor's editing space. Any other kind deletes a preset
 * layout from the local database, along with its button details and shortcuts. Then, only when a
 * user is signed in and the preset has a caption, it enables Firestore's network and attaches an
 * UploadCallback to that task.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import app.ble.FirestoreUtils;
import app.db.LayoutDao;
import app.profile2.PresetProfile;

import callbacks.UploadCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;

import java.util.Map;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on a target and a payload: 2 removes a
 * view from the layout editor, any other kind deletes a layout of the layout list. (Kinds 0 and 1
 * of the merged class, Performance Monitoring internals, are kept in TaskRunnerLibraryParts.)
 */
public final class TaskRunner implements Runnable {
  /**
   * Any value other than 2, negatives included, selects layout deletion.
   */
  public final int kind;

  /**
   * Cast in run according to kind: a LayoutEditorActivity for kind 2, otherwise a
   * LayoutListFragment; a mismatch throws ClassCastException.
   */
  public final Object target;
  /**
   * A Map.Entry whose value is the child view for kind 2, otherwise a PresetProfile.
   */
  public final Object payload;

  public TaskRunner(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final Object payload = this.payload;
    final Object target = this.target;
    switch (kind) {
      case 2:
        {
          final LayoutEditorActivity referredActivity= (LayoutEditorActivity) target;
          final Map.Entry<Integer, View> argument = (Map.Entry<Integer, View>) payload;
          final int intValue = LayoutEditorActivity.initialFlag;
          Intrinsics.checkNotNullParameter(referredActivity, "");
          Intrinsics.checkNotNullParameter(argument, "$child");

          final ViewGroup editorSpace = referredActivity.editorSpace;

          // An unset editorSpace makes the Kotlin helper throw, so the throw null after it is
          // never reached.
          if (editorSpace != null) {
            editorSpace.removeView(argument.getValue());
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("editorSpace");
            throw null;
          }
          return;
        }
      default:
        {
          final LayoutListFragment fragment = (LayoutListFragment) target;
          final PresetProfile preset = (PresetProfile) payload;
          final int defaultIndex = LayoutListFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(fragment, "");
          Intrinsics.checkNotNullParameter(preset, "$layoutData");

          final LayoutListViewModel layoutListViewModel = fragment.getLayoutListViewModel();
          final LayoutDao layoutDao2 = layoutListViewModel.databaseModule.layoutDao;
          // Throws before any delete is made when the view model's database module has no DAO.
          Intrinsics.checkNotNull(layoutDao2);

          // Button details first: their delete finds them through the layout's shortcuts.
          layoutDao2.deleteButtonDetails(preset.id);
          layoutDao2.deleteShortcuts(preset.id);
          layoutDao2.delete(preset);
          FirebaseAuth instance =
              FirebaseAuth.getInstance();
          // Null when no user is signed in, in which case only the local deletes happen.
          final String referredActivity = instance.getUid();
          if (referredActivity != null) {
            final String caption = preset.caption;
            if (caption != null) {
              final FirestoreUtils fireStore = layoutListViewModel.fireStore;
              // Throws NullPointerException if the view model holds no FirestoreUtils.
              fireStore.getClass();
              FirebaseFirestore uploadUserProfile = fireStore.getFirestore();
              // The callback runs when the enableNetwork task completes, which may be after run
              // has returned.
              uploadUserProfile.enableNetwork()
                  .addOnCompleteListener(new UploadCallback(fireStore, referredActivity, caption, 2));
            }
          }
          return;
        }
    }
  }
}
