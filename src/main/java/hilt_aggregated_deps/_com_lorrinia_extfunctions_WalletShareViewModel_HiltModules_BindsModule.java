/*
 * Empty marker class; its annotation makes Hilt install the WalletShareViewModel BindsModule into
 * ViewModelComponent during component assembly.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.extfunctions.WalletShareViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_extfunctions_WalletShareViewModel_HiltModules_BindsModule {
}
