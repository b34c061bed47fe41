// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The stand-in has no start-up stages to wait for, so each waiter runs at once. */
public final class MetrixGlobalLifecycle {
    public void waitForPreInit(Function0<Unit> todo) {
        todo.invoke();
    }

    public void waitForConfigUpdate(Function0<Unit> todo) {
        todo.invoke();
    }
}
