package app.sync;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

import java.util.List;

/**
 * Kind 0 scrolls the layout list to its end. (The other kinds of the merged class, an AsyncWriter
 * flush and a TaskQueue run, are library internals kept in RunnableTaskLibraryParts.)
 */
public final class RunnableTask implements Runnable {

    public final int kind;

    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                LayoutListFragment fragment = (LayoutListFragment) this.target;
                List list = (List) fragment.getLayoutListViewModel().getLayoutData().getValue();
                if (list != null) {
                    // The layout count, or 0 when no data has loaded, is used both as the scroll
                    // target and as the count given to the adapter.
                    i = list.size();
                } else {
                    i = 0;
                }
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(i);
                }
                RecyclerView.Adapter listChangeNotifier = fragment.recyclerViewAdapter;
                listChangeNotifier.notifyItemChanged(i);
                return;
        }

    }
}
