/*
 * Empty marker class whose annotation makes Hilt install UtilityModule into SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.di.UtilityModule"
)
public class _com_lorrinia_di_UtilityModule {
}
