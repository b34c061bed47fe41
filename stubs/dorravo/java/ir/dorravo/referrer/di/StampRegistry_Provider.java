// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.di;

import ir.dorravo.referrer.component.ComponentHolder;
import ir.dorravo.internal.messaging.stamp.StampRegistry;

/** Reads the object from the component held in ir.dorravo.referrer.component.ComponentHolder; that slot is null until assigned. */
public final class StampRegistry_Provider {
    public static final StampRegistry_Provider INSTANCE = new StampRegistry_Provider();

    public StampRegistry get() {
        return ComponentHolder.coreComponent.stampRegistry();
    }
}
