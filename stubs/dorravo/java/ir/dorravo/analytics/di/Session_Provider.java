// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics.di;

import ir.dorravo.analytics.components.ComponentHolder;
import ir.dorravo.session.Session;

/** Reads the object from the component held in ir.dorravo.analytics.components.ComponentHolder; that slot is null until assigned. */
public final class Session_Provider {
    public static final Session_Provider INSTANCE = new Session_Provider();

    public Session get() {
        return ComponentHolder.session.session();
    }
}
