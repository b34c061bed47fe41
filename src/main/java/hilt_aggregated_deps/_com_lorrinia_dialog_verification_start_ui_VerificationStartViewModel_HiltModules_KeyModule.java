/*
 * Empty marker class; its annotation makes Hilt install the VerificationStartViewModel KeyModule
 * into ActivityRetainedComponent, not into ViewModelComponent like its BindsModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrinia.dialog.verification_start.ui.VerificationStartViewModel_HiltModules.KeyModule"
)
public class _com_lorrinia_dialog_verification_start_ui_VerificationStartViewModel_HiltModules_KeyModule {
}
