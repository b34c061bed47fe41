// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

import java.util.Map;

public final class SystemEvent extends Event {
    private final String messageName;
    private final Map<String, String> data;

    public SystemEvent(String id, String sessionId, int sessionNum, Time time, SendPriority sendPriority,
                       String connectionType, String messageName, Map<String, String> data) {
        super(EventType.METRIX_MESSAGE, id, sessionId, sessionNum, time, sendPriority, connectionType);
        this.messageName = messageName;
        this.data = data;
    }

    public String getMessageName() {
        return messageName;
    }

    public Map<String, String> getData() {
        return data;
    }
}
