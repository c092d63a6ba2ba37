/*
 * Runs submitted tasks on one shared cached thread pool whose threads all run at minimum priority.
 */
package app.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

object BackgroundExecutor {
  private val frameThreadFactory =
    ThreadFactory { runnable: Runnable ->
      val thread = Thread(runnable)
      thread.priority = Thread.MIN_PRIORITY
      return@ThreadFactory thread
    }

  private val executor = Executors.newCachedThreadPool(frameThreadFactory)

  /**
   * Returns at once; a pool thread runs the task later.
   */
  fun execute(task: Runnable) {
    executor.execute(task)
  }
}
