// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry.di;

import ir.dorravo.sentry.component.ComponentHolder;
import ir.dorravo.internal.MetrixMoshi;

/** Reads the object from the component held in ir.dorravo.sentry.component.ComponentHolder; that slot is null until assigned. */
public final class MetrixMoshi_Provider {
    public static final MetrixMoshi_Provider INSTANCE = new MetrixMoshi_Provider();

    public MetrixMoshi get() {
        return ComponentHolder.coreComponent.metrixMoshi();
    }
}
