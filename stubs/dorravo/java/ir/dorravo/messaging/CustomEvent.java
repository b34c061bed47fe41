// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

import java.util.Map;

public final class CustomEvent extends Event {
    private final String name;
    private final Map<String, String> attributes;
    private final Map<String, Double> metrics;

    public CustomEvent(String id, String sessionId, int sessionNum, Time time, SendPriority sendPriority,
                       String connectionType, String name, Map<String, String> attributes,
                       Map<String, Double> metrics) {
        super(EventType.CUSTOM, id, sessionId, sessionNum, time, sendPriority, connectionType);
        this.name = name;
        this.attributes = attributes;
        this.metrics = metrics;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public Map<String, Double> getMetrics() {
        return metrics;
    }
}
