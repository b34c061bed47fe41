// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

public final class SessionStartEvent extends Event {
    public SessionStartEvent(String id, String sessionId, int sessionNum, Time time, SendPriority sendPriority,
                             String connectionType) {
        super(EventType.SESSION_START, id, sessionId, sessionNum, time, sendPriority, connectionType);
    }
}
