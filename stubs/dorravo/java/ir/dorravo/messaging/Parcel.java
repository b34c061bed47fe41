// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class Parcel {
    private final String parcelId;
    private final List<ParcelEvent> events;

    public Parcel(String parcelId, List<ParcelEvent> events) {
        this.parcelId = parcelId;
        this.events = events;
    }

    public static String generateParcelId() {
        return UUID.randomUUID().toString();
    }

    public String getParcelId() {
        return parcelId;
    }

    public List<ParcelEvent> getEvents() {
        return events;
    }

    /** Opens the JSON object and writes the parcel's fields, leaving the object open. */
    public void toJson(Moshi moshi, JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("id").value(parcelId);
        writer.name("events").beginArray();
        for (ParcelEvent event : events) {
            writer.beginObject();
            writer.name("type").value(event.getType().name());
            writer.name("id").value(event.getId());
            writer.name("time").value(event.getTime() == null ? null : event.getTime().toMillis());
            writer.endObject();
        }
        writer.endArray();
    }
}
