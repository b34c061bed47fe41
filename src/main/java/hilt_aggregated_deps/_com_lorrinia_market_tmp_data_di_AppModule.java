package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the singleton component, application-wide.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.market_tmp.data.di.AppModule"
)
public class _com_lorrinia_market_tmp_data_di_AppModule {
}
