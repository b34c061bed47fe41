/*
 * Shared top-level trackers: the base tracker reports to TimeToInteractiveListener, and the view
 * tracker wraps it.
 */
package com.lorrinia.extfunctions.monitor

import com.booking.perfsuite.tti.BaseTtiTracker
import com.booking.perfsuite.tti.ViewTtiTracker

val ttiTracker = BaseTtiTracker(TimeToInteractiveListener)
val viewTtiTracker = ViewTtiTracker(ttiTracker)
