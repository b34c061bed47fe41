// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

public abstract class Event {
    private final EventType type;
    private final String id;
    private final String sessionId;
    private final int sessionNum;
    private final Time time;
    private final SendPriority sendPriority;
    private final String connectionType;

    protected Event(EventType type, String id, String sessionId, int sessionNum, Time time,
                    SendPriority sendPriority, String connectionType) {
        this.type = type;
        this.id = id;
        this.sessionId = sessionId;
        this.sessionNum = sessionNum;
        this.time = time;
        this.sendPriority = sendPriority;
        this.connectionType = connectionType;
    }

    public EventType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionNum() {
        return sessionNum;
    }

    public Time getTime() {
        return time;
    }

    public SendPriority getSendPriority() {
        return sendPriority;
    }

    public String getConnectionType() {
        return connectionType;
    }
}
