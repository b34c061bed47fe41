// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry.di;

import ir.dorravo.sentry.component.ComponentHolder;
import ir.dorravo.internal.task.TaskScheduler;

/** Reads the object from the component held in ir.dorravo.sentry.component.ComponentHolder; that slot is null until assigned. */
public final class TaskScheduler_Provider {
    public static final TaskScheduler_Provider INSTANCE = new TaskScheduler_Provider();

    public TaskScheduler get() {
        return ComponentHolder.coreComponent.taskScheduler();
    }
}
