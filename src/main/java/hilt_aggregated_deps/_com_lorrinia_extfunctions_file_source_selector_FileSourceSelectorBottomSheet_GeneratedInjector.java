/*
 * Makes FileSourceSelectorBottomSheet_GeneratedInjector an entry point of Hilt's fragment
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The bottom sheet's fields are injected through this entry point.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorBottomSheet_GeneratedInjector"
)
public class _com_lorrinia_extfunctions_file_source_selector_FileSourceSelectorBottomSheet_GeneratedInjector {
}
