/*
 * Registers the HomeFragment_GeneratedInjector entry point with FragmentComponent through the
 * annotation, letting Hilt inject HomeFragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.home.ui.HomeFragment_GeneratedInjector"
)
public class _com_lorrinia_home_ui_HomeFragment_GeneratedInjector {
}
