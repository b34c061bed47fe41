// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android;

/** Channels a user can opt into. */
public enum Channel {
    SMS
}
