/*
 * Empty marker class; its annotation makes Hilt add the VerificationStartDialog injector entry
 * point to FragmentComponent, so the dialog is injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.dialog.verification_start.ui.VerificationStartDialog_GeneratedInjector"
)
public class _com_lorrinia_dialog_verification_start_ui_VerificationStartDialog_GeneratedInjector {
}
