/*
 * Empty marker class; its annotation makes Hilt add the BaseStepsCompletedDialog injector entry
 * point to FragmentComponent, so the dialog is injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.dialog.base_steps_completed.BaseStepsCompletedDialog_GeneratedInjector"
)
public class _com_lorrinia_dialog_base_steps_completed_BaseStepsCompletedDialog_GeneratedInjector {
}
