// Out of the build (see README): the cases of app/sync/RunnableTask.run that are merged library internals (an
// AsyncWriter flush-and-close and a TaskQueue drain, okio/okhttp); no job reaches them.
package app.sync;

import app.io.AsyncWriter;
import app.io.TaskQueue;
import app.list.ListChangeNotifier;

import java.io.IOException;

/**
 * The kind field chooses the branch in run: 1 flushes and closes the AsyncWriter held in target,
 * and any other value drains the TaskQueue held in target.
 */
final class RunnableTaskLibraryParts {
    public int kind;
    public Object target;

    public final void run() {
        switch (this.kind) {
            case 1:
                Object writer = this.target;
                try {
                    // Bytes are written only when a sink exists and the buffer holds at least one
                    // byte. An IOException goes to the writer's error handler instead of being
                    // thrown, so the closes below still run.
                    if (((AsyncWriter) writer).sink != null && ((AsyncWriter) writer).buffer.size > 0L) {
                        ((AsyncWriter) writer).sink.write(((AsyncWriter) writer).buffer, ((AsyncWriter) writer).buffer.size);
                    }
                } catch (IOException e) {
                    ((TaskQueue) ((AsyncWriter) writer).errorHandler).reportFailure(e);
                }
                AsyncWriter asyncWriter = (AsyncWriter) writer;

                // The sink and the source are closed in separate try blocks, so a failure closing
                // the sink still lets the source close, and each failure is reported on its own.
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
                // The pending limit is raised to Integer.MAX_VALUE under the queue's lock before
                // drainTasks runs, so that drain runs without the earlier cap.
                synchronized (((TaskQueue) this.target).lock) {
                    ((TaskQueue) this.target).pendingLimit = Integer.MAX_VALUE;
                    ((TaskQueue) this.target).drainTasks();
                }
        }
    }
}
