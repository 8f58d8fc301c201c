/*
 * Continuation for one step of a conditional loop. It calls the callable; if that returns true it
 * runs the body continuation and then the continuation held in the capture, both on the given
 * executor.
 */
package unnamed;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ContinueWhileContinuation implements Continuation {
    final Task task;
    final Callable callable;
    final Continuation continuation;
    final Executor executor;
    final Capture capture;

    public ContinueWhileContinuation(Task task, Callable callable, Continuation continuation, Executor executor, Capture capture) {
        this.task = task;
        this.callable = callable;
        this.continuation = continuation;
        this.executor = executor;
        this.capture = capture;
    }

    @Override
    public Object then(Task task) throws Exception {
        return continueWhileTrue(task);
    }

    public Task<Void> continueWhileTrue(Task<Void> task) throws Exception {
        // The callable's result is cast and unboxed to boolean, so a null or non-Boolean return
        // throws out of then().
        if ((boolean)this.callable.call()) {
            return Task.forResult(null).onSuccessTask(this.continuation, this.executor)
                    .onSuccessTask(((Continuation)this.capture.get()), this.executor);
        } else {
            // When the condition is false the chain ends with an already completed task whose
            // result is null.
            return Task.forResult(null);
        }
    }
}
