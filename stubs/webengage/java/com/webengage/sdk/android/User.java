// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android;

import java.util.Date;

/** The current user: login and logout set and clear the user id; the rest is accepted. */
public class User {
    private final WebEngage webEngage;

    User(WebEngage webEngage) {
        this.webEngage = webEngage;
    }

    public void login(String cuid) {
        webEngage.setCuid(cuid);
    }

    public void logout() {
        webEngage.setCuid(null);
    }

    public void setDevicePushOptIn(boolean optIn) {
    }

    public void setHashedPhoneNumber(String hashedPhoneNumber) {
    }

    public void setOptIn(Channel channel, boolean optIn) {
    }

    public void setAttribute(String key, Date value) {
    }
}
