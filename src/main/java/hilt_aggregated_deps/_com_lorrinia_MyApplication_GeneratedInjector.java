/*
 * Empty marker whose annotation tells Hilt to add MyApplication's injector entry point to
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.lorrinia.MyApplication_GeneratedInjector"
)
public class _com_lorrinia_MyApplication_GeneratedInjector {
}
