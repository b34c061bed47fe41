package com.lorrinia.extfunctions

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Provides utility functions for interacting with Sentry for logging and crash reporting.
 */
object SentryHelper {

    fun sendPageVisitBreadCrumb(
        currentPagePath: String,
        lastPagePath: String
    ){
        // Each call records one INFO breadcrumb under "page_visit", attached to later Sentry
        // events rather than sent alone.
        val breadCrumb = Breadcrumb()
        breadCrumb.setCategory("page_visit")
        breadCrumb.setMessage("user visited $currentPagePath. last page was $lastPagePath")
        breadCrumb.setLevel(SentryLevel.INFO)
        Sentry.addBreadcrumb(breadCrumb)
    }

}
