/*
 * Empty marker class; its annotation makes Hilt install AnnouncementModule into
 * ViewModelComponent, so its bindings serve view models only.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.extfunctions.announcement.core.AnnouncementModule"
)
public class _com_lorrinia_extfunctions_announcement_core_AnnouncementModule {
}
