// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal;

import ir.dorravo.utils.common.Time;

import java.util.concurrent.TimeUnit;

/** Fixed local config; no server is asked for one. */
public final class ServerConfig {
    private final SdkConfig config = new SdkConfig();

    public SdkConfig getConfig() {
        return config;
    }

    public void checkConfigStatus() {
    }

    public static final class SdkConfig {
        public Time getEventsPostThrottleTime() {
            return new Time(TimeUnit.SECONDS.toMillis(30));
        }

        public int getEventsPostTriggerCount() {
            return 100;
        }
    }
}
