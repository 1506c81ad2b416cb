package app.sync;

import androidx.recyclerview.widget.RecyclerView;

import app.io.AsyncWriter;
import app.io.TaskQueue;
import app.list.ListChangeNotifier;

import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

import java.io.IOException;
import java.util.List;

/**
 * Kind 0 scrolls the layout list, kind 1 flushes and closes an AsyncWriter, and any other kind
 * runs a TaskQueue.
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
                ListChangeNotifier listChangeNotifier = fragment.recyclerViewAdapter;
                listChangeNotifier.notifyCountChanged(i);
                return;
            case 1:
                Object writer = this.target;
                try {
                    // Buffered bytes are written only when a sink exists and the buffer is not
                    // empty.
                    if (((AsyncWriter) writer).sink != null && ((AsyncWriter) writer).buffer.size > 0L) {
                        ((AsyncWriter) writer).sink.write(((AsyncWriter) writer).buffer, ((AsyncWriter) writer).buffer.size);
                    }
                } catch (IOException e) {
                    ((TaskQueue) ((AsyncWriter) writer).errorHandler).reportFailure(e);
                }
                AsyncWriter asyncWriter = (AsyncWriter) writer;

                // Each close has its own try, so a failed flush or close still lets the rest
                // close. Every IOException goes to the error handler instead of propagating.
                try {
                    if (((AsyncWriter) writer).sink != null) {
                        ((AsyncWriter) writer).sink.close();
                    }
                } catch (IOException e) {
                    ((TaskQueue) asyncWriter.errorHandler).reportFailure(e);
                }
                try {
                    if (((AsyncWriter) writer).source != null) {
                        ((AsyncWriter) writer).source.close();
                    }
                } catch (IOException e) {
                    ((TaskQueue) asyncWriter.errorHandler).reportFailure(e);
                }
                return;
            default:
                TaskQueue taskQueue =
                        ((TaskQueue) this.target);
                taskQueue.executor.execute(taskQueue.task);
                // The limit is raised and the queue drained under one lock, so no other holder of
                // the lock runs between the two steps.
                synchronized (((TaskQueue) this.target).lock) {
                    ((TaskQueue) this.target).pendingLimit = Integer.MAX_VALUE;
                    ((TaskQueue) this.target).drainTasks();
                }
        }

    }
}
