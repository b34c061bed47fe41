// Stand-in for AdTrace (io.adtrace.sdk), written from the app's calls. It tracks and sends nothing.
package io.adtrace.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event to track: its token and its parameters. */
public class AdTraceEvent {
    private final String eventToken;
    private final Map<String, String> eventParameters = new LinkedHashMap<>();

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addEventParameter(String key, String value) {
        eventParameters.put(key, value);
    }
}
