// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution.di;

import ir.dorravo.attribution.component.ComponentHolder;
import ir.dorravo.lifecycle.AppLifecycleNotifier;

/** Reads the object from the component held in ir.dorravo.attribution.component.ComponentHolder; that slot is null until assigned. */
public final class AppLifecycleNotifier_Provider {
    public static final AppLifecycleNotifier_Provider INSTANCE = new AppLifecycleNotifier_Provider();

    public AppLifecycleNotifier get() {
        return ComponentHolder.lifecycleComponent.appLifecycleNotifier();
    }
}
