package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers this service's injector entry point with the service component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.lorrinia.notification.FirebaseMessageReceiver_GeneratedInjector"
)
public class _com_lorrinia_notification_FirebaseMessageReceiver_GeneratedInjector {
}
