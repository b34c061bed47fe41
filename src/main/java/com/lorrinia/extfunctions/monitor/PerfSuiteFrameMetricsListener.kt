/*
 * Receives per-activity frame metrics from the perf suite tracker, converts them with
 * RenderingMetricsMapper and reports a FrameMetrics event named after the activity class. When the
 * mapper returns null nothing is sent, and a missing foreground time is reported as 0.
 */
package com.lorrinia.extfunctions.monitor

import android.app.Activity
import android.util.SparseIntArray
import com.booking.perfsuite.rendering.ActivityFrameMetricsTracker
import com.booking.perfsuite.rendering.RenderingMetricsMapper

class PerfSuiteFrameMetricsListener : ActivityFrameMetricsTracker.Listener {
    override fun onFramesMetricsReady(
        activity: Activity,
        frameMetrics: Array<SparseIntArray>,
        foregroundTime: Long?
    ) {
        val renderingMetrics =
            RenderingMetricsMapper.toRenderingMetrics(frameMetrics, foregroundTime)
        if (renderingMetrics != null) {
            Monitoring.FrameMetrics(
                screenName = activity::class.simpleName.toString(),
                renderingMetrics = renderingMetrics,
                foregroundTime = foregroundTime ?: 0
            ).sendEvent()
        }
    }
}
