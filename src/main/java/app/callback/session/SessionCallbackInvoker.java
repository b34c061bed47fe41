/*
 * Invokes a SessionStartedCallback with an untyped argument, casting it to String, so a non-String
 * argument throws ClassCastException.
 */
package app.callback.session;

import com.microsoft.clarity.SessionStartedCallback;

public abstract class SessionCallbackInvoker {
    public static Object invokeSessionCallback(SessionStartedCallback sessionStartedCallback, Object obj) {
        return sessionStartedCallback.invoke((String) obj);
    }
}
