/*
 * Empty marker class; its annotation makes Hilt install VerificationStartModule into
 * ViewModelComponent, scoping its bindings to view models.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.dialog.verification_start.core.VerificationStartModule"
)
public class _com_lorrinia_dialog_verification_start_core_VerificationStartModule {
}
