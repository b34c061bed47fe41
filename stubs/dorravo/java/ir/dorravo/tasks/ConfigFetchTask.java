// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.tasks;

import ir.dorravo.utils.common.Time;

public final class ConfigFetchTask {
    public static final class Schedule {
        private final Time interval;

        public Schedule(Time interval) {
            this.interval = interval;
        }
    }
}
