// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal

import ir.dorravo.utils.common.Time
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private val cpu = Executors.newSingleThreadScheduledExecutor { runnable ->
    Thread(runnable, "metrix-cpu").apply { isDaemon = true }
}

/** Runs the block on the SDK's own background thread, after the delay when one is given. */
fun cpuExecutor(delay: Time? = null, todo: () -> Unit) {
    cpu.schedule(Runnable { todo() }, delay?.toMillis() ?: 0L, TimeUnit.MILLISECONDS)
}
