/*
 * Declares the attribution services a module component exposes, each as a no-argument accessor
 * marked never to return null. It extends MetrixModuleComponent, so an implementation can be used
 * wherever that module type is expected. Callers fetch collaborators through it instead of
 * building them: the message sender, the stamp and message registrars, lifecycle notifiers and the
 * install reporter.
 */
package ir.dorravo.attribution.component;

import ir.dorravo.attribution.ActivityLifecycle;
import ir.dorravo.attribution.AppManifest;
import ir.dorravo.attribution.AttributionDataStore;
import ir.dorravo.attribution.DeeplinkLauncher;
import ir.dorravo.attribution.InstallReporter;
import ir.dorravo.attribution.LastInteractionHolder;
import ir.dorravo.attribution.SentryDataProvider;
import ir.dorravo.attribution.UserConfiguration;
import ir.dorravo.attribution.messaging.MessageRegistrar;
import ir.dorravo.attribution.messaging.MessageSender;
import ir.dorravo.attribution.messaging.StampRegistrar;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.lifecycle.AppLifecycleNotifier;

import org.jetbrains.annotations.NotNull;

public interface AttributionComponent extends MetrixModuleComponent {

    @NotNull
    ActivityLifecycle activityLifecycle();

    @NotNull
    MessageSender messageSender();

    @NotNull
    LastInteractionHolder lastInteractionHolder();

    @NotNull
    DeeplinkLauncher deeplinkLauncher();

    @NotNull
    AppManifest appManifest();

    /**
     * Named attributionManager but typed as AttributionDataStore, so callers receive the data
     * store type.
     */
    @NotNull
    AttributionDataStore attributionManager();

    @NotNull
    UserConfiguration userConfiguration();

    @NotNull
    StampRegistrar stampRegistrar();

    @NotNull
    MessageRegistrar messageRegistrar();

    @NotNull
    EngineRegistry engineRegistry();

    @NotNull
    AppLifecycleNotifier appLifecycleNotifier();

    @NotNull
    SentryDataProvider sentryDataProvider();

    @NotNull
    InstallReporter installReporter();
}
