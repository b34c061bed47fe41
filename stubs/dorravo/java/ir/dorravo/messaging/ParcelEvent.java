// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

public abstract class ParcelEvent {
    private final EventType type;
    private final String id;
    private final Time time;

    protected ParcelEvent(EventType type, String id, Time time) {
        this.type = type;
        this.id = id;
        this.time = time;
    }

    public EventType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Time getTime() {
        return time;
    }
}
