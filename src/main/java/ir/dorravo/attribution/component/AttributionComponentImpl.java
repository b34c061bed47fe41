/*
 * Implements the attribution component by forwarding every accessor to the INSTANCE of a matching
 * provider class and returning what its get() yields. The class keeps no fields of its own. Each
 * call therefore goes back to the provider, and any caching or sharing of one object comes from
 * the providers. Accessors can be called in any order here; nothing in this class links one to
 * another.
 */
package ir.dorravo.attribution.component;

import ir.dorravo.attribution.ActivityLifecycle;
import ir.dorravo.attribution.ActivityLifecycle_Provider;
import ir.dorravo.attribution.AppManifest;
import ir.dorravo.attribution.AppManifest_Provider;
import ir.dorravo.attribution.AttributionDataStore;
import ir.dorravo.attribution.AttributionManager_Provider;
import ir.dorravo.attribution.DeeplinkLauncher;
import ir.dorravo.attribution.DeeplinkLauncher_Provider;
import ir.dorravo.attribution.InstallReporter;
import ir.dorravo.attribution.InstallReporter_Provider;
import ir.dorravo.attribution.LastInteractionHolder;
import ir.dorravo.attribution.LastInteractionHolder_Provider;
import ir.dorravo.attribution.SentryDataProvider;
import ir.dorravo.attribution.SentryDataProvider_Provider;
import ir.dorravo.attribution.UserConfiguration;
import ir.dorravo.attribution.UserConfiguration_Provider;
import ir.dorravo.attribution.di.AppLifecycleNotifier_Provider;
import ir.dorravo.attribution.di.EngineRegistry_Provider;
import ir.dorravo.attribution.messaging.MessageRegistrar;
import ir.dorravo.attribution.messaging.MessageRegistrar_Provider;
import ir.dorravo.attribution.messaging.MessageSender;
import ir.dorravo.attribution.messaging.MessageSender_Provider;
import ir.dorravo.attribution.messaging.StampRegistrar;
import ir.dorravo.attribution.messaging.StampRegistrar_Provider;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.lifecycle.AppLifecycleNotifier;

import org.jetbrains.annotations.NotNull;

public final class AttributionComponentImpl implements AttributionComponent {
    /**
     * Static Companion constant; its class declares no members, so it holds no state.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    @NotNull
    public ActivityLifecycle activityLifecycle() {
        return ActivityLifecycle_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageSender messageSender() {
        return MessageSender_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public LastInteractionHolder lastInteractionHolder() {
        return LastInteractionHolder_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public DeeplinkLauncher deeplinkLauncher() {
        return DeeplinkLauncher_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public AppManifest appManifest() {
        return AppManifest_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public AttributionDataStore attributionManager() {
        // Both this method and its provider are named for an attribution manager, while the
        // declared and returned type is AttributionDataStore. Any replacement provider must yield
        // that type.
        return AttributionManager_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public UserConfiguration userConfiguration() {
        return UserConfiguration_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public StampRegistrar stampRegistrar() {
        return StampRegistrar_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageRegistrar messageRegistrar() {
        return MessageRegistrar_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public EngineRegistry engineRegistry() {
        // EngineRegistry and AppLifecycleNotifier come from providers in the attribution.di
        // package, unlike the others, which sit beside their types.
        return EngineRegistry_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public AppLifecycleNotifier appLifecycleNotifier() {
        return AppLifecycleNotifier_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public SentryDataProvider sentryDataProvider() {
        // Sentry data comes from a provider in the attribution package, not from the sentry
        // component slot that ComponentHolder keeps.
        return SentryDataProvider_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public InstallReporter installReporter() {
        return InstallReporter_Provider.INSTANCE.get();
    }

    public static final class Companion {}
}
