/*
 * Wraps a plain Runnable as a BackgroundExecutor task, passing id, priority and group to the base
 * task and running the Runnable directly when executed.
 */
package unnamed;

import com.norvevio.norvevio.utils.BackgroundExecutor;

public class RunnableTask extends BackgroundExecutor.Task {

    private final Runnable runnable;

    public RunnableTask(final String id, final int priority, final String group,
            final Runnable runnable) {
        super(id, priority, group);
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        runnable.run();
    }

}
