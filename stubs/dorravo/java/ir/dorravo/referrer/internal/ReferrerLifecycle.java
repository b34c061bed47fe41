// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No referrer is awaited here, so each waiter runs at once. */
public final class ReferrerLifecycle {
    public void waitForReferrerData(Function0<Unit> todo) {
        todo.invoke();
    }
}
