// Stand-in for Microsoft Clarity (com.microsoft.clarity), written from the app's calls. It records and sends nothing.
package com.microsoft.clarity;

/** Told the id of a started session; no session starts here, so it is never called. */
public interface SessionStartedCallback {
    Object invoke(String sessionId);
}
