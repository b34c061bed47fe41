// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android;

import android.app.Activity;

import java.util.Map;

/** Event tracking: accepts the calls and sends nothing. */
public class Analytics {

    /** Settings for one tracked event. */
    public static class Options {
        private boolean highReportingPriority;

        public Options setHighReportingPriority(boolean high) {
            this.highReportingPriority = high;
            return this;
        }
    }

    Analytics() {
    }

    public void track(String eventName, Map<String, Object> attributes, Options options) {
    }

    public void screenNavigated(String screenName) {
    }

    public void start(Activity activity) {
    }

    public void stop(Activity activity) {
    }
}
