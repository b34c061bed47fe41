// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.lifecycle.di;

import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.lifecycle.AppLifecycleNotifier;

public interface LifecycleComponent extends MetrixModuleComponent {
    AppLifecycleNotifier appLifecycleNotifier();
}
