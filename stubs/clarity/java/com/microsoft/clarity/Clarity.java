// Stand-in for Microsoft Clarity (com.microsoft.clarity), written from the app's calls. It records and sends nothing.
package com.microsoft.clarity;

/** Session analytics entry point: accepts the calls and does nothing. */
public final class Clarity {

    private Clarity() {
    }

    /** Accepted; nothing is sent. Returns true. */
    public static boolean setCustomUserId(String customUserId) {
        return true;
    }

    /** Accepted; nothing is sent. Returns true. */
    public static boolean setCurrentScreenName(String screenName) {
        return true;
    }
}
