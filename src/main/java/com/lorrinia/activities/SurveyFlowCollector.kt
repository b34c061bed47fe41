/*
 * Turns survey-check results from the shared view model into a survey bottom sheet. collect only
 * registers a LiveData observer bound to the activity's lifecycle and then returns, so results are
 * delivered on the main thread while the activity is active. Each Success opens a new sheet and
 * then asks the view model for the NPS count; Loading and Error produce nothing.
 */
package com.lorrinia.activities

import com.lorrinia.market.bottomsheet.SurveyBottomSheetFragment
import com.lorrinia.market_tmp.data.remote.dto.nps.popup.SurveyData
import com.lorrinia.market_tmp.domain.utility.DataState

internal class SurveyFlowCollector(private val activity: MainBottomNavigationActivity) {

    suspend fun collect() {
        activity.sharedViewModel.checkSurveyLiveData.observe(activity) { result ->
            handleSurveyState(activity, result)
        }
    }

    companion object {
        private fun handleSurveyState(
            activity: MainBottomNavigationActivity,
            state: DataState<SurveyData?>
        ) {
            when (state) {
                DataState.Loading -> {}

                is DataState.Success -> {
                    // A null payload is accepted: every field below becomes null and the sheet is
                    // still shown.
                    val surveyData = state.data
                    val link = surveyData?.link
                    val title = surveyData?.title
                    val description = surveyData?.description
                    val type = surveyData?.type

                    // Survey tab positions 6 and 5 let the user type an answer
                    val selectedTabPosition = activity.sharedViewModel.currentSurveyTabPosition.value
                    // Only these two tab positions get the free-text field; any other
                    // position, or a null value, hides it.
                    val showUserInputEditText =
                        selectedTabPosition == 6 || selectedTabPosition == 5

                    // Example: tab position 5 with any payload gives a sheet with the text field
                    // visible; position 3 gives one without it.
                    SurveyBottomSheetFragment
                        .createInstance(
                            type,
                            link,
                            title,
                            description,
                            showUserInputEditText
                        )
                        .show(activity.supportFragmentManager, "survey")

                    // Runs right after show() is requested, on every Success whatever its payload
                    // holds.
                    activity.viewModel.getNpsCount()
                }

                is DataState.Error -> {}
            }
        }
    }
}
