/*
 * Reports the perf suite's cold-startup result as a StartupTime event, tagged with the first
 * activity's simple class name and whether the start was an actual cold start.
 */
package com.lorrinia.extfunctions.monitor

import android.app.Activity
import com.booking.perfsuite.startup.AppStartupTimeTracker

class PerfSuiteStartupTimeListener : AppStartupTimeTracker.Listener {
    override fun onColdStartupTimeIsReady(
        startupTime: Long,
        firstActivity: Activity,
        isActualColdStart: Boolean
    ) {
        Monitoring.StartupTime(
            time = startupTime,
            activityName = firstActivity.javaClass.simpleName.toString(),
            isActualColdStart = isActualColdStart
        ).sendEvent()
    }
}
