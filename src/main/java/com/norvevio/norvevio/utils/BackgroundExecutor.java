/*
 * Runs tasks on a shared scheduled pool after an optional delay. Tasks with a non-empty id stay in
 * a list until they finish or cancelAll removes them. Tasks that share a serial lock the same
 * interned string, so they run one at a time.
 */
package com.norvevio.norvevio.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务执行器：任务在线程池中运行，可按 id 取消
 */
public class BackgroundExecutor {

	private static final String TAG = "BackgroundExecutor";
	/**
	 * The pool has twice the processor count, for example 8 threads on 4 cores.
	 */
	private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(
			2 * Runtime.getRuntime().availableProcessors());
	private static final List<Task> TASKS = new ArrayList<Task>();

	/**
	 * 执行任务，delay 毫秒后开始；有 id 的任务可由 cancelAll 取消
	 */
	public static synchronized void execute(Task task) {
		if (!TextUtils.isEmpty(task.id)) {
			TASKS.add(task);
		}
		task.future = EXECUTOR.schedule(task, task.delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * 取消 id 相同的全部任务
	 */
	public static synchronized void cancelAll(String id, boolean mayInterruptIfRunning) {
		// Walking backwards keeps the indexes of unvisited entries valid after remove(i).
		for (int i = TASKS.size() - 1; i >= 0; i--) {
			Task task = TASKS.get(i);
			if (TextUtils.equals(id, task.id)) {
				task.future.cancel(mayInterruptIfRunning);
				TASKS.remove(i);
			}
		}
	}

	private static synchronized void done(Task task) {
		TASKS.remove(task);
	}

	public static abstract class Task implements Runnable {

		private final String id;
		private final long delay;
		private final String serial;
		private Future<?> future;

		/**
		 * @param id 取消用的任务 id
		 * @param delay 延迟毫秒数
		 * @param serial 相同 serial 的任务依次执行
		 */
		public Task(String id, long delay, String serial) {
			this.id = id;
			this.delay = delay;
			this.serial = serial;
		}

		@Override
		public void run() {
			try {
				if (TextUtils.isEmpty(serial)) {
					execute();
				} else {
					// intern returns one instance per distinct string, so equal serials share this
					// monitor while different serials run in parallel.
					synchronized (serial.intern()) {
						execute();
					}
				}
			} catch (Throwable t) {
				// Catching Throwable lets a failing task be logged and still reach done.
				Log.e(TAG, "task failed", t);
			} finally {
				done(this);
			}
		}

		public abstract void execute();
	}
}
