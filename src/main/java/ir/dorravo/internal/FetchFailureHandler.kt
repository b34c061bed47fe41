/*
 * Failure callback for the config fetch: it logs the throwable and asks the task result to retry.
 */
package ir.dorravo.internal

import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.task.TaskResult

internal class FetchFailureHandler(private val result: TaskResult) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        Mlog.error("Config", "Failure trying to get SDK config. Scheduling a retry.", t)
        result.retry()
    }

}
