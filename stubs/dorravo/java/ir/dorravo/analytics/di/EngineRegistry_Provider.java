// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics.di;

import ir.dorravo.analytics.components.ComponentHolder;
import ir.dorravo.internal.EngineRegistry;

/** Reads the object from the component held in ir.dorravo.analytics.components.ComponentHolder; that slot is null until assigned. */
public final class EngineRegistry_Provider {
    public static final EngineRegistry_Provider INSTANCE = new EngineRegistry_Provider();

    public EngineRegistry get() {
        return ComponentHolder.core.engineRegistry();
    }
}
