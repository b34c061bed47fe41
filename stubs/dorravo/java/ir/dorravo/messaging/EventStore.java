// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Keeps events in memory until they are removed. */
public final class EventStore {
    private final List<Event> events = new ArrayList<>();

    /** Nothing was kept from an earlier run, so there is nothing to restore. */
    public SendPriority restoreEvents() {
        return null;
    }

    public synchronized List<Event> readEvents() {
        return new ArrayList<>(events);
    }

    public synchronized boolean storeEvent(Event event, boolean persistAcrossRuns) {
        return events.add(event);
    }

    public synchronized void removeEvents(List<Pair<String, EventType>> sent) {
        events.removeIf(event -> sent.contains(new Pair<>(event.getId(), event.getType())));
    }
}
