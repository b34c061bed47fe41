// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry.di;

import ir.dorravo.sentry.component.ComponentHolder;
import ir.dorravo.internal.MetrixStorage;

/** Reads the object from the component held in ir.dorravo.sentry.component.ComponentHolder; that slot is null until assigned. */
public final class MetrixStorage_Provider {
    public static final MetrixStorage_Provider INSTANCE = new MetrixStorage_Provider();

    public MetrixStorage get() {
        return ComponentHolder.coreComponent.metrixStorage();
    }
}
