// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo;

import java.util.Map;

/** Entry class: events are accepted and dropped; nothing is sent. */
public final class Metrix {
    private Metrix() {
    }

    public static void newEvent(String slug) {
    }

    public static void newEvent(String slug, Map<String, String> attributes) {
    }
}
