/*
 * Empty marker class whose annotation makes Hilt install AdapterModules into SingletonComponent,
 * application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.di.AdapterModules"
)
public class _com_lorrinia_di_AdapterModules {
}
