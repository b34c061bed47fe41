/*
 * Process-wide tracker of the current screen path. Each real path change records the previous path
 * as referrer and publishes the new path through LiveData. It also tags the Sentry scope and
 * reports the visit to WebEngage, Sentry breadcrumbs and Clarity. The overload without arguments
 * only emits an event asking observers to work out the current page.
 */
package com.lorrinia.extfunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.sentry.Sentry

object PageVisitHelper
{
    // Starts as "Empty", and that value is also sent as the referrer on the first real visit.
    var currentPath: String = "Empty"
        private set

    val findCurrentPageEvent: LiveData<Event<Unit>>
        get() = _findCurrentPageEvent
    private val _findCurrentPageEvent = MutableLiveData<Event<Unit>>()
    private var lastPath = "Empty"

    @Suppress("PrivatePropertyName")
    private val _currentPathLiveData = MutableLiveData<String>()
    val currentPathLiveData: LiveData<String>
        get() = _currentPathLiveData

    fun onCurrentPageChanged()
    {
        _findCurrentPageEvent.value = Event(Unit)
    }

    // Repeating the current path is ignored, so no duplicate visit is reported. The Sentry
    // "screen" tag is set while currentPath still holds the page being left.
    fun onCurrentPageChanged(path: String)
    {
        if (currentPath == path)
        {
            return
        }
        lastPath = currentPath
        Sentry.configureScope { scope ->
            scope.setTag("screen", currentPath)
            scope.setTag("app_session_id", AppSessionTracker.sessionId)
        }
        currentPath = path
        // postValue lets navigation code on any thread report a page change.
        _currentPathLiveData.postValue(path)

        WebEngageEvents.pageVisitEvent(
          mutableListOf("pagePath" to currentPath, "referrerPage" to lastPath)
        )

        SentryHelper.sendPageVisitBreadCrumb(
          currentPath,
          lastPath
        )
        ClarityHelper.setCurrentScreen(currentPath)
    }
}
