/*
 * Empty marker class whose annotation makes Hilt add the MainActivity injector entry point to
 * ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.lorrinia.activities.MainActivity_GeneratedInjector"
)
public class _com_lorrinia_activities_MainActivity_GeneratedInjector {
}
