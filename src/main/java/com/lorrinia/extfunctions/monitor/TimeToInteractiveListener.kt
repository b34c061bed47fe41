/*
 * Receives time-to-interactive callbacks for screens; only the first drawn frame produces a
 * monitoring event, a ScreenTransitionTime with that duration. Screen creation and the first
 * usable frame are only written to the debug log.
 */
package com.lorrinia.extfunctions.monitor

import android.util.Log
import com.booking.perfsuite.tti.BaseTtiTracker

object TimeToInteractiveListener : BaseTtiTracker.Listener {
    override fun onScreenCreated(screen: String) {
        Log.d("TAG", "onScreenCreated: $screen")
    }

    override fun onFirstFrameIsDrawn(screen: String, duration: Long) {
        Monitoring.ScreenTransitionTime(
            screenName = screen,
            time = duration
        ).sendEvent()
    }

    override fun onFirstUsableFrameIsDrawn(screen: String, duration: Long) {
        Log.d("TAG", "onFirstUsableFrameIsDrawn: $screen $duration")
    }
}
