// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

/** The SDK's settings. */
public class WebEngageConfig {
    private final String webEngageKey;
    private final boolean debugMode;
    private final ReportingStrategy eventReportingStrategy;

    private WebEngageConfig(Builder builder) {
        this.webEngageKey = builder.webEngageKey;
        this.debugMode = builder.debugMode;
        this.eventReportingStrategy = builder.eventReportingStrategy;
    }

    /** Builds a WebEngageConfig. */
    public static class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private ReportingStrategy eventReportingStrategy;

        public Builder setWebEngageKey(String key) {
            this.webEngageKey = key;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setEventReportingStrategy(ReportingStrategy strategy) {
            this.eventReportingStrategy = strategy;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
