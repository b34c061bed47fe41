/*
 * Empty marker class; Hilt reads its annotation to add the UnlockAppWithoutFingerprintDialog
 * injector entry point to FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.UnlockAppWithoutFingerprintDialog_GeneratedInjector"
)
public class _com_lorrinia_UnlockAppWithoutFingerprintDialog_GeneratedInjector {
}
