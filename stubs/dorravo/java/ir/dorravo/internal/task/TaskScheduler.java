// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal.task;

import ir.dorravo.tasks.ConfigFetchTask;

/** Accepts schedules and runs nothing; there is no server to fetch from. */
public final class TaskScheduler {
    public void schedulePeriodicTask(ConfigFetchTask.Schedule schedule) {
    }
}
