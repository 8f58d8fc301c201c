/*
 * Bolts continuation that passes the finished task it receives, together with the stored
 * completion source, continuation and executor, to Task.a.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Executor;

public class TaskContinuation implements Continuation {
    final Task task;
    final Task.TaskCompletionSource source;
    final Continuation continuation;
    final Executor executor;

    public TaskContinuation(Task task, Task.TaskCompletionSource source, Continuation continuation, Executor executor) {
        this.task = task;
        this.source = source;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(final Task task) throws Exception {
        runContinuation(task);
        return null;
    }

    public Void runContinuation(final Task task) {
        // Runs the continuation for the finished task and completes the source with its outcome.
        Task.a(source, continuation, task, executor);
        return null;
    }

}
