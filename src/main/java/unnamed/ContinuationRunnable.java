/*
 * Runs a bolts Continuation against a given task and routes the outcome into a
 * TaskCompletionSource. The value returned by then becomes the result, and any Exception it throws
 * becomes the source's error, so the waiting task completes in both cases.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

public final class ContinuationRunnable implements Runnable {
        final Continuation continuation;
        final Task task;
        final Task.TaskCompletionSource source;

        public ContinuationRunnable(Continuation continuation, Task task, Task.TaskCompletionSource ts) {
            this.continuation = continuation;
            this.task = task;
            this.source = ts;
        }

        @Override
        public void run() {
            try {
                Object result = continuation.then(task);
                source.setResult(result);
            } catch (Exception e) {
                source.setError(e);
            }
        }
    }
