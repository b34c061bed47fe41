// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One stage per step name; waiting on a null step waits for every step. */
public final class MultiStepLifecycleState {
    private final Map<String, LifecycleState> steps = new LinkedHashMap<>();
    private final LifecycleState all = new LifecycleState();

    public MultiStepLifecycleState(List<String> stepNames) {
        for (String name : stepNames) steps.put(name, new LifecycleState());
        if (steps.isEmpty()) all.complete();
    }

    public void complete(String step) {
        LifecycleState state = steps.get(step);
        if (state == null) return;
        state.complete();
        for (LifecycleState each : steps.values()) if (!each.isCompleted()) return;
        all.complete();
    }

    public void wait(String step, Function0<Unit> todo) {
        LifecycleState state = step == null ? all : steps.get(step);
        if (state != null) state.wait(todo);
    }
}
