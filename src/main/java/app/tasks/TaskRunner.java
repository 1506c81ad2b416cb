package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import app.ble.FirestoreUtils;
import app.db.LayoutDao;
import app.profile2.PresetProfile;

import callbacks.UploadCallback;

import checks.Checks;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;

import java.util.Map;

import transport.TransportArgs;

/** Runs one of several small tasks, chosen by {@code kind}, on a target and a payload. */
public final class TaskRunner implements Runnable {
  public final int kind;

  public final Object target;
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
      case 0:
        {
          final AppStartTrace trace = (AppStartTrace) target;
          final TraceMetric.Builder argument = (TraceMetric.Builder) payload;
          Timer intValue = AppStartTrace.K;
          trace.p.c((TraceMetric) argument.h(), ApplicationProcessState.FOREGROUND_BACKGROUND);
          return;
        }
      case 1:
        {
          final TransportManager referredActivity = (TransportManager) target;
          final TransportArgs argument = (TransportArgs) payload;
          AndroidLogger intValue = TransportManager.F;
          referredActivity.getClass();
          referredActivity.d(argument.first, argument.second);
          return;
        }
      case 2:
        {
          final LayoutEditorActivity referredActivity= (LayoutEditorActivity) target;
          final Map.Entry<Integer, View> argument = (Map.Entry<Integer, View>) payload;
          final int intValue = LayoutEditorActivity.initialFlag;
          Checks.checkNotNullParameter(referredActivity, "");
          Checks.checkNotNullParameter(argument, "$child");

          final ViewGroup editorSpace = referredActivity.editorSpace;

          if (editorSpace != null) {
            editorSpace.removeView(argument.getValue());
          } else {
            Checks.throwUninitialized("editorSpace");
            throw null;
          }
          return;
        }
      default:
        {
          final LayoutListFragment fragment = (LayoutListFragment) target;
          final PresetProfile preset = (PresetProfile) payload;
          final int defaultIndex = LayoutListFragment.DEFAULT_INDEX;
          Checks.checkNotNullParameter(fragment, "");
          Checks.checkNotNullParameter(preset, "$layoutData");

          final LayoutListViewModel layoutListViewModel = fragment.getLayoutListViewModel();
          final LayoutDao layoutDao2 = layoutListViewModel.databaseModule.layoutDao;
          Checks.checkNotNull(layoutDao2);

          // Button details first: their delete finds them through the layout's shortcuts.
          layoutDao2.deleteButtonDetails(preset.id);
          layoutDao2.deleteShortcuts(preset.id);
          layoutDao2.delete(preset);
          FirebaseAuth instance =
              FirebaseAuth.getInstance();
          final String referredActivity = instance.getUid();
          if (referredActivity != null) {
            final String caption = preset.caption;
            if (caption != null) {
              final FirestoreUtils fireStore = layoutListViewModel.fireStore;
              fireStore.getClass();
              FirebaseFirestore uploadUserProfile = fireStore.getFirestore();
              uploadUserProfile.enableNetwork()
                  .addOnCompleteListener(new UploadCallback(fireStore, referredActivity, caption, 2));
            }
          }
          return;
        }
    }
  }
}
