/*
 * Registers the shared file-source-selector view model's KeyModule in Hilt's activity-retained
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt collects every such marker in this package when it builds the application's component tree.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorSharedViewModel_HiltModules.KeyModule"
)
public class _com_lorrinia_extfunctions_file_source_selector_FileSourceSelectorSharedViewModel_HiltModules_KeyModule {
}
