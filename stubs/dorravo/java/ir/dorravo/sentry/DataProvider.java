// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the registered report data providers in memory. */
public final class DataProvider {
    private final List<SentryDataProvider> providers = new CopyOnWriteArrayList<>();

    public List<SentryDataProvider> getProviders() {
        return providers;
    }
}
