/*
 * Empty marker class; its annotation makes Hilt install the VerificationStartViewModel BindsModule
 * into ViewModelComponent, where that view model is built.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.dialog.verification_start.ui.VerificationStartViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_dialog_verification_start_ui_VerificationStartViewModel_HiltModules_BindsModule {
}
