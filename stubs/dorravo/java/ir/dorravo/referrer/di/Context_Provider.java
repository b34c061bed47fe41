// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.di;

import ir.dorravo.referrer.component.ComponentHolder;
import android.content.Context;

/** Reads the object from the component held in ir.dorravo.referrer.component.ComponentHolder; that slot is null until assigned. */
public final class Context_Provider {
    public static final Context_Provider INSTANCE = new Context_Provider();

    public Context get() {
        return ComponentHolder.coreComponent.context();
    }
}
