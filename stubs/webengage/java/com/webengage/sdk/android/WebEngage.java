// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

import java.util.Map;

/** The SDK's entry point: one instance that accepts the calls and sends nothing. */
public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final User user = new User(this);
    private final Analytics analytics = new Analytics();
    private String cuid;

    private WebEngage() {
    }

    /**
     * This ignores both arguments. The WebEngage SDK starts itself with the given config here.
     */
    public static void engage(Context context, WebEngageConfig config) {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    /** The id of the logged-in user, null when none is. */
    public String getCuid() {
        return cuid;
    }

    void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setEventReportingStrategy(ReportingStrategy strategy) {
    }

    public void setRegistrationID(String registrationId) {
    }

    /** Accepts a push payload; nothing is shown. */
    public void receive(Map<String, String> data) {
    }
}
