// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

import java.util.List;

public final class SessionStopEvent extends Event {
    private final List<String> screenFlow;
    private final long duration;

    public SessionStopEvent(String id, String sessionId, int sessionNum, Time time, SendPriority sendPriority,
                            String connectionType, List<String> screenFlow, long duration) {
        super(EventType.SESSION_STOP, id, sessionId, sessionNum, time, sendPriority, connectionType);
        this.screenFlow = screenFlow;
        this.duration = duration;
    }

    public List<String> getScreenFlow() {
        return screenFlow;
    }

    public long getDuration() {
        return duration;
    }
}
