// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common;

import java.util.concurrent.TimeUnit;

/** A length of time, kept in milliseconds. */
public final class Time {
    private final long millis;

    public Time(long millis) {
        this.millis = millis;
    }

    public long toMillis() {
        return millis;
    }

    public long toSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }
}
