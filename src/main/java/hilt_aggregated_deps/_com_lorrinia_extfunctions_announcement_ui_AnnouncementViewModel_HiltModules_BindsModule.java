/*
 * Empty marker class; its annotation makes Hilt install the AnnouncementViewModel BindsModule into
 * ViewModelComponent, where that view model gets created.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.extfunctions.announcement.ui.AnnouncementViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_extfunctions_announcement_ui_AnnouncementViewModel_HiltModules_BindsModule {
}
