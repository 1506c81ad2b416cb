/*
 * Handles the layout editor's dialog button clicks, with the action number fixed at construction
 * choosing what one click does to the activity and its view models. Actions 2 and 3 check the
 * button view model's four panel-open flags, closing or applying each open panel, then hide the
 * properties pane. Action 4 tears down the current layout and starts a blank one sized to the
 * editor area. Action 1 saves through LayoutEditorResetContinuation in a coroutine, and action 5
 * and every other unmatched value set the requested screen orientation.
 */
package app.activity;

import android.content.DialogInterface;
import android.view.View;

import app.ble.MyPreference;
import app.db.ChangeCacheDao;
import app.profile2.PresetProfile;
import app.tasks.TaskRunner;

import com.google.firebase.auth.FirebaseAuth;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.database.DatabaseModule;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class LayoutEditorDialogListener implements DialogInterface.OnClickListener {
    public final LayoutEditorActivity activity;
    /**
     * 0 to 5 have their own branches; every other value, negatives included, falls to the
     * landscape branch.
     */
    public final int action;

    public LayoutEditorDialogListener(LayoutEditorActivity layoutEditorActivity, int i) {
        this.action = i;
        this.activity = layoutEditorActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        LayoutEditorActivity layoutEditorActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = LayoutEditorActivity.initialFlag;
                // Kotlin null check on the captured activity; it throws before any work is done if
                // that reference is null.
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                layoutEditorActivity.discardAndFinish();
                return;
            case 1:
                int i4 = LayoutEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                // Launches the save in the layout view model's coroutine scope, so this handler
                // returns at once and the work belongs to the view model, not the dialog; the null
                // continuation makes it a new top-level lambda.
                BuildersKt.launch(ViewModelKt.getViewModelScope(layoutEditorActivity.getLayoutViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LayoutEditorResetContinuation(layoutEditorActivity, null));
                return;
            case 2:
                int i5 = LayoutEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                // areEqual against Boolean.TRUE treats a null LiveData value as closed, so only
                // panels set to true are closed; each flag is checked separately, so several
                // panels can close in one click.
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().firstPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().closeFirstPanel();
                }
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().secondPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().closeSecondPanel();
                }
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().thirdPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().closeThirdPanel();
                }
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().fourthPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().closeFourthPanel();
                }
                // The properties pane is hidden whether or not any panel was open.
                layoutEditorActivity.getLayoutViewModel().isPropertiesOpen().setValue(Boolean.FALSE);
                return;
            case 3:
                int i6 = LayoutEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().firstPanelOpen.getValue(), Boolean.TRUE)) {
                    // applyPanel receives the LiveData flag of the panel being applied rather than
                    // an index.
                    layoutEditorActivity.getButtonViewModel().applyPanel(layoutEditorActivity.getButtonViewModel().firstPanelOpen);
                }
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().secondPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().applyPanel(layoutEditorActivity.getButtonViewModel().secondPanelOpen);
                }
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().thirdPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().applyPanel(layoutEditorActivity.getButtonViewModel().thirdPanelOpen);
                }
                if (Intrinsics.areEqual(layoutEditorActivity.getButtonViewModel().fourthPanelOpen.getValue(), Boolean.TRUE)) {
                    layoutEditorActivity.getButtonViewModel().applyPanel(layoutEditorActivity.getButtonViewModel().fourthPanelOpen);
                }
                layoutEditorActivity.getLayoutViewModel().isPropertiesOpen().setValue(Boolean.FALSE);
                return;
            case 4:
                int i7 = LayoutEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                // Each active view gets a TaskRunner posted to the editor space; posted tasks wait
                // on the view's message queue, so they run after this whole branch, including the
                // map clearing below, has returned.
                for (Map.Entry entry : layoutEditorActivity.getLayoutViewModel().activeViews.entrySet()) {
                    View view = layoutEditorActivity.editorSpace;
                    // editorSpace is a late-initialized field; reading it before it is set throws
                    // instead of yielding null.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editorSpace");
                        throw null;
                    }
                    view.post(new TaskRunner(2, layoutEditorActivity, entry));
                }
                // Reset the stored layout state before starting over
                LayoutEditorViewModel model = layoutEditorActivity.getLayoutViewModel();
                DatabaseModule databaseModule = model.databaseModule;
                // The database module is reset and its change cache emptied before the in-memory
                // maps are cleared; checkNotNull throws if changeCache is null.
                databaseModule.reset();
                MyPreference preference = model.preference;
                preference.setLayoutId(-1L);
                ChangeCacheDao changeCache = databaseModule.changeCache;
                Intrinsics.checkNotNull(changeCache);
                changeCache.clearAll();
                preference.setLayoutId(-1L);
                preference.prefs.edit().putInt("SCRORT", -1).apply();
                // Clears the active, selected and changed view maps, then sets the action and
                // pending indices to -1 and the selected view to null, so the view model keeps no
                // reference to the old layout.
                model.activeViews.clear();
                model.selectedViews.clear();
                model.changedViews.clear();
                model.getActionIndex().setValue(-1);
                model.setPendingIndex(-1);
                model.getSelectedView().setValue(null);
                MutableLiveData layoutData = model.getCurrentLayout();
                // A new empty PresetProfile becomes the current layout and is read back with a
                // null check. Its icon field gets the Firebase user id, which is null when nobody
                // is signed in.
                layoutData.setValue(new PresetProfile());
                PresetProfile presetProfile = (PresetProfile) layoutData.getValue();
                if (presetProfile != null) {
                    presetProfile.icon = FirebaseAuth.getInstance().getUid();
                }
                layoutEditorActivity.showOrientationDialog();
                // startNewLayout runs only if the active views are still empty after the
                // orientation dialog is shown.
                if (layoutEditorActivity.getLayoutViewModel().activeViews.values().isEmpty()) {
                    layoutEditorActivity.getLayoutViewModel().startNewLayout("layout selector");
                }
                // The current layout is fetched again instead of reusing presetProfile, so height
                // and width go to whatever layout is current after startNewLayout. sortIndex gets
                // the editor's height and position its width, in pixels; both are 0 if the view
                // has not been laid out yet.
                PresetProfile presetProfile2 = (PresetProfile) layoutEditorActivity.getLayoutViewModel().getCurrentLayout().getValue();
                if (presetProfile2 != null) {
                    View view2 = layoutEditorActivity.editorSpace;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editorSpace");
                        throw null;
                    }
                    presetProfile2.sortIndex = view2.getHeight();
                }
                PresetProfile presetProfile3 = (PresetProfile) layoutEditorActivity.getLayoutViewModel().getCurrentLayout().getValue();
                if (presetProfile3 != null) {
                    View view3 = layoutEditorActivity.editorSpace;
                    if (view3 != null) {
                        presetProfile3.position = view3.getWidth();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editorSpace");
                        throw null;
                    }
                }
                return;
            case 5:
                int i8 = LayoutEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                // focusIndex stores the same value passed to setRequestedOrientation; 1 is
                // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
                layoutEditorActivity.getLayoutViewModel().focusIndex = 1;
                layoutEditorActivity.setRequestedOrientation(1);
                return;
            default:
                int i9 = LayoutEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(layoutEditorActivity, "this$0");
                // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, which lets the sensor
                // pick either landscape side.
                layoutEditorActivity.getLayoutViewModel().focusIndex = 6;
                layoutEditorActivity.setRequestedOrientation(6);
                return;
        }
    }
}
