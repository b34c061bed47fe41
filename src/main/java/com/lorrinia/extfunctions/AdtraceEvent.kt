/*
 * Wraps the AdTrace SDK. initAdtrace attaches the AdTrace web bridge and WebEngage to a WebView.
 * setNewEvent records a tracked event, optionally carrying a trade total.
 */
package com.lorrinia.extfunctions

import android.app.Application
import android.content.Context
import android.webkit.WebView
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import io.adtrace.sdk.webbridge.AdTraceBridge

object AdtraceEvent {
    fun initAdtrace(
        context: Context,
        application: Application,
        webView: WebView,
    ){
        AdTraceBridge.setWebView(webView)
        AdTraceBridge.registerAndGetInstance(application, webView)
        WebEngageEvents.connectToWebview(webView,context)
    }
    fun setNewEvent(key:String,total:String? = null){//token
        val adtraceEvent = AdTraceEvent(key) // e.g., "123abc"
        // The total_trade parameter is attached only when a total is supplied.
        total?.let {
            adtraceEvent.addEventParameter("total_trade",total)
        }
        AdTrace.trackEvent(adtraceEvent)
    }
    /**
     * Each entry holds an event token meant to be passed as key to setNewEvent.
     */
    enum class TokenAdtrace(val token:String){
        TRADE("9qii21"),REGISTER("6bmvat")
    }
}
