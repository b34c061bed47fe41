// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android.actions.database;

/** When events would be sent. */
public enum ReportingStrategy {
    BUFFER,
    FORCE_SYNC
}
