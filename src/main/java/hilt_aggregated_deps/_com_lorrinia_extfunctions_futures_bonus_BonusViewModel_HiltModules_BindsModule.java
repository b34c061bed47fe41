package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The binds module goes in the view model component, while its key module goes in the activity-
 * retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.extfunctions.futures.bonus.BonusViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_extfunctions_futures_bonus_BonusViewModel_HiltModules_BindsModule {
}
