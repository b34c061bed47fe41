// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android.bridge;

import android.content.Context;

/** The object added to web views for their scripts; it offers them nothing. */
public class WebEngageMobileBridge {
    public WebEngageMobileBridge(Context context) {
    }
}
