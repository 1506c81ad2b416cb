/*
 * A one-argument callback whose behaviour is set by the kind given at construction; invoke casts
 * its argument to the type that kind expects and acts on the fragment's view model. Kind 2, and
 * any kind outside 0 to 5, sends a layout list to onLayoutsLoaded. That method either records each
 * layout's list position by id or, when a user is signed in, launches a sync job. The other kinds
 * record the layout count on navigation, restart sync on a user change, launch a render job,
 * scroll after a reload, and confirm or apply deletions. Every branch returns Unit.
 */
package app.sync;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.tasks.RenderItem;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import app.profile2.PresetProfile;
import app.touch.LayoutChangeListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LayoutListCallback extends Lambda implements Function1 {

    /**
     * Selects the branch in both invoke and onLayoutsLoaded and never changes after construction.
     */
    public final int kind;

    public final LayoutListFragment fragment;


    /**
     * super(1) declares an arity of one to the Kotlin Lambda base.
     */
    public LayoutListCallback(LayoutListFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onLayoutsLoaded(List list) {
        int kind = this.kind;
        LayoutListFragment fragment = this.fragment;
        // Only kind 2 maps positions; any other kind that reaches here starts a sync instead, and
        // from invoke that means a kind outside 0 to 5.
        switch (kind) {
            case 2:
                // Position counter: for layouts with ids 7 then 9, the map receives 7→0 and 9→1,
                // and a repeated id keeps its last position.
                int i4 = 0;
                for (PresetProfile presetProfile : (List<PresetProfile>) list) {
                    Integer i1 = Integer.valueOf(i4);
                    Map itemMap = fragment.getLayoutListViewModel().itemMap;
                    Long id = presetProfile.id;
                    // A layout without an id throws here, and the positions of earlier layouts
                    // stay written.
                    Intrinsics.checkNotNull(id);
                    itemMap.put(id, i1);
                    i4++;
                }
                return;
            default:
                // Sync needs a signed-in user; with no uid the loaded list is ignored.
                String uid = FirebaseAuth.getInstance().getUid();
                if (uid != null) {
                    LayoutListViewModel layoutListViewModel2 = fragment.getLayoutListViewModel();
                    // Launched in the view model's scope, so the job belongs to the view model
                    // rather than the fragment and starts without waiting.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(layoutListViewModel2), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new LayoutSyncJob(list, layoutListViewModel2, uid, null));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int size2 = 0;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                LayoutListFragment fragment = this.fragment;
                // The argument is a navigation destination id. Only the layout list destination
                // records the count, and a missing layout list counts as 0.
                if (num != null && num.intValue() == R.id.nav_layout_list) {
                    LayoutListViewModel layoutListViewModel =
                            fragment.getLayoutListViewModel();
                    List list = (List) layoutListViewModel.getLayoutData().getValue();
                    if (list != null) {
                        size2 = list.size();
                    }
                    layoutListViewModel.lastLayoutCount = size2;
                }
                return unit;
            case 1:
                FirebaseUser user = (FirebaseUser) obj;
                LayoutListFragment fragment2 =
                        this.fragment;
                LayoutListViewModel layoutListViewModel2 =
                        fragment2.getLayoutListViewModel();
                // Points layoutList back at the layout data source before sync restarts.
                layoutListViewModel2.layoutList = layoutListViewModel2.getLayoutData();
                if (user != null) {
                    user.getUid();
                }
                // Sync restarts whether the user is null or not.
                fragment2.getLayoutListViewModel().startSync2();
                return unit;
            case 2:
                onLayoutsLoaded((List) obj);
                return unit;
            case 3:
                RenderItem renderItem = (RenderItem) obj;
                // A null render item is skipped, so no job is launched for it.
                if (renderItem != null) {
                    LayoutListFragment fragment3 =
                            this.fragment;
                    LayoutListViewModel layoutListViewModel3 =
                            fragment3.getLayoutListViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(layoutListViewModel3), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new LayoutRenderJob(fragment3, renderItem, null));
                }
                return unit;
            case 4:
                // Throws on a null argument before the Boolean cast.
                obj.getClass();
                if (((Boolean) obj).booleanValue()) {
                    final LayoutListFragment fragment4 =
                            this.fragment;
                    RecyclerView recyclerView = fragment4.recyclerView;
                    if (recyclerView != null) {
                        // If the list still needs a layout pass, the scroll waits for a
                        // layout-change listener; otherwise it is posted to run after 300 ms.
                        if (!recyclerView.isLaidOut() || recyclerView.isLayoutRequested()) {

                            recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(fragment4, 5));
                        } else {
                            RecyclerView recyclerView2 =
                                    fragment4.recyclerView;
                            if (recyclerView2 != null) {
                                // RunnableTask kind 0 scrolls to the position equal to the current
                                // layout count and notifies that position as changed.
                                recyclerView2.postDelayed(new RunnableTask(fragment4, 0), 300L);
                            }
                        }
                    }
                    // The flag is cleared and the count set to -1 even when there is no recycler
                    // view, so each true value is handled once.
                    fragment4.getLayoutListViewModel().needsReload.setValue(false);
                    fragment4.getLayoutListViewModel().lastLayoutCount = -1;
                }
                return unit;
            case 5:
                // Keys are list positions and values are the profiles chosen for deletion.
                Map map = (Map) obj;
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        PresetProfile presetProfile = (PresetProfile) entry.getValue();
                        // Signed-in users confirm each entry in its own dialog, where No does
                        // nothing; signed-out users get the item refreshed at once. A map with
                        // several entries opens several dialogs.
                        if (FirebaseAuth.getInstance().getUid() != null) {
                            LayoutListFragment fragment5 = this.fragment;
                            new AlertDialog.Builder(fragment5.getContext())
                                    .setTitle(fragment5.getResources().getString(R.string.layout_list_delete_title))
                                    .setMessage(fragment5.getResources().getString(R.string.layout_list_delete_message))
                                    .setCancelable(true)
                                    .setNegativeButton(fragment5.getResources().getString(R.string.common_text_no), new EmptyClickListener())
                                    .setPositiveButton(fragment5.getResources().getString(R.string.common_text_continue), new DeleteClickListener(fragment5, intValue, presetProfile)).create().show();
                        } else {
                            this.fragment.refreshItem(intValue, presetProfile);
                        }
                    }
                    LayoutListFragment fragment6 = this.fragment;
                    // The selection is reset to null after processing, and this branch ignores
                    // null, so the same selection is not acted on twice.
                    fragment6.getLayoutListViewModel().selectionEvent.setValue(null);
                }
                return unit;
            default:
                onLayoutsLoaded((List) obj);
                return unit;
        }

    }
}
