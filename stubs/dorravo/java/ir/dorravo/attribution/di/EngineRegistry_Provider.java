// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution.di;

import ir.dorravo.attribution.component.ComponentHolder;
import ir.dorravo.internal.EngineRegistry;

/** Reads the object from the component held in ir.dorravo.attribution.component.ComponentHolder; that slot is null until assigned. */
public final class EngineRegistry_Provider {
    public static final EngineRegistry_Provider INSTANCE = new EngineRegistry_Provider();

    public EngineRegistry get() {
        return ComponentHolder.coreComponent.engineRegistry();
    }
}
