package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Copy, under this package, of the aggregation marker that the library ships for
 * FragmentComponentBuilderEntryPoint.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint {
}
