// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A one-way stage: waiters run when it completes, or at once if it already has. */
public final class LifecycleState {
    private final List<Function0<Unit>> waiting = new ArrayList<>();
    private boolean completed;

    public void complete() {
        List<Function0<Unit>> ready;
        synchronized (this) {
            if (completed) return;
            completed = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Function0<Unit> todo : ready) todo.invoke();
    }

    public void wait(Function0<Unit> todo) {
        synchronized (this) {
            if (!completed) {
                waiting.add(todo);
                return;
            }
        }
        todo.invoke();
    }

    public synchronized boolean isCompleted() {
        return completed;
    }
}
