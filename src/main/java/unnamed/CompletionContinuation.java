/*
 * A Bolts continuation: once the awaited task finishes, it passes that task to Task.b together
 * with the stored completion source, continuation and executor.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Executor;

public class CompletionContinuation implements Continuation {
    final Task task;
    final Task.TaskCompletionSource completionSource;
    final Continuation continuation;
    final Executor executor;

	public CompletionContinuation(Task task, Task.TaskCompletionSource source, Continuation continuation, Executor executor){
		this.task = task;
        completionSource = source;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(Task task) throws Exception {
    	return runContinuation(task);
    }

    /**
     * Returns null because the Void result type carries no value.
     */
    public Void runContinuation(Task task) {
		Task.b(completionSource, continuation, task, executor);
		return null;
    }

}
