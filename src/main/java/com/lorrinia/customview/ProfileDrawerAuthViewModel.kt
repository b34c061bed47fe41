/*
 * Turns a trader's verification list into one drawer auth state and publishes it through LiveData.
 * createProfileDrawerAuthState calls getProfileDrawerAuthState, which splits the steps into basic
 * and advanced groups and runs a priority chain built from three list helpers. Each helper
 * compares a step's state_display string with a VerificationStates name.
 */
package com.lorrinia.customview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfo
import com.lorrinia.market_tmp.domain.entities.trader.Verification
import com.lorrinia.market_tmp.domain.utility.VerificationStates
import io.sentry.Sentry

class ProfileDrawerAuthViewModel : ViewModel() {

    /**
     * Written only through postValue; authState is the read-only view observers use.
     */
    private val _authState: MutableLiveData<ProfileDrawerAuthState> = MutableLiveData()
    val authState: LiveData<ProfileDrawerAuthState> = _authState

    /**
     * Creates the profile drawer auth state to show in the drawer item
     */
    fun createProfileDrawerAuthState(traderInfo: TraderInfo?) {
        // A null trader posts nothing, so observers keep the last state.
        if (traderInfo == null) return
        try {
            // postValue delivers on the main thread, and when several posts come before it runs,
            // only the latest is seen.
            _authState.postValue(getProfileDrawerAuthState(traderInfo))
        } catch (e: Exception) {
            // The exception is reported to Sentry and swallowed, so authState keeps its previous
            // value.
            Sentry.captureException(e)
        }
    }

    /**
     * Checks run in priority order: basic rejection, advanced rejection, any Filled step, partial
     * fill, not started, then verified. Example: basic [Verified, Empty] and advanced [Empty] pass
     * the first three checks and give PARTIALLY_FILLED.
     */
    private fun getProfileDrawerAuthState(traderInfo: TraderInfo): ProfileDrawerAuthState {
        // Null verifications give two empty groups, which end in the NOT_STARTED branch.
        val basicSteps = traderInfo.verifications?.filter { it.is_base } ?: emptyList()
        val advancedSteps = traderInfo.verifications?.filter { !it.is_base } ?: emptyList()
        val allSteps = basicSteps + advancedSteps
        if (hasStepInState(
                steps = basicSteps,
                state = VerificationStates.Rejected
            )
        ) {
            // Only the first rejected basic step decides; a step_display other than the two
            // listed, or a null one, gives BASIC_REJECTED_PERSONAL.
            when (findStepInState(
                steps = basicSteps,
                state = VerificationStates.Rejected
            )?.step_display?.lowercase()) {
                "bankaccount" -> return ProfileDrawerAuthState.BASIC_REJECTED_BANK
                "contact" -> return ProfileDrawerAuthState.BASIC_REJECTED_CONTACT
                else -> return ProfileDrawerAuthState.BASIC_REJECTED_PERSONAL
            }
        } else if (hasStepInState(
                steps = advancedSteps,
                state = VerificationStates.Rejected
            )
        ) {
            // A null is_b2b counts as not B2B.
            if (traderInfo.is_b2b == true)
                return ProfileDrawerAuthState.ADVANCED_REJECTED_B2B
            else
                return ProfileDrawerAuthState.ADVANCED_REJECTED
        } else if (hasStepInState(allSteps, VerificationStates.Filled)) {
            // One Filled step in either group wins, even while other steps are Empty.
            return ProfileDrawerAuthState.IN_REVIEW
        } else if ((
                    hasStepInState(
                        steps = basicSteps,
                        state = VerificationStates.Empty
                    ) &&
                    !allStepsInState(
                        steps = basicSteps,
                        state = VerificationStates.Empty
                    )
                    ) ||
            (
                    hasStepInState(
                        steps = advancedSteps,
                        state = VerificationStates.Empty
                    ) &&
                    !allStepsInState(
                        steps = advancedSteps,
                        state = VerificationStates.Empty
                    )
                    )
        ) {
            // Some steps of a group are still empty while others are not
            return ProfileDrawerAuthState.PARTIALLY_FILLED
        } else if ((
                    basicSteps.isNotEmpty() &&
                    allStepsInState(
                        steps = basicSteps,
                        state = VerificationStates.Empty
                    )
                    ) ||
            (
                    basicSteps.isEmpty() &&
                    allStepsInState(
                        steps = advancedSteps,
                        state = VerificationStates.Empty
                    )
                    )
        ) {
            return ProfileDrawerAuthState.NOT_STARTED
        } else if (allStepsInState(
                steps = basicSteps,
                state = VerificationStates.Verified
            )
        ) {
            // An empty advanced group passes this check, so verified basic steps with no advanced
            // steps give ADVANCED_VERIFIED.
            if (allStepsInState(steps = advancedSteps, state = VerificationStates.Verified)) {
                return ProfileDrawerAuthState.ADVANCED_VERIFIED
            } else {
                return ProfileDrawerAuthState.BASIC_VERIFIED
            }
        } else {
            // Reached when basic steps are neither all Empty nor all Verified and none is
            // Rejected, Filled or Empty.
            return ProfileDrawerAuthState.NOT_STARTED
        }
    }

    private fun hasStepInState(steps: List<Verification>, state: VerificationStates): Boolean {
        // An empty list holds no step in any state.
        if (steps.isEmpty())
            return false
        steps.forEach {
            if (it.state_display == state.name) {
                return true
            }
        }
        return false
    }

    private fun findStepInState(
        steps: List<Verification>,
        state: VerificationStates
    ): Verification? {
        // Returns the first match in list order, or null.
        steps.forEach {
            if (it.state_display == state.name) {
                return it
            }
        }
        return null
    }

    private fun allStepsInState(steps: List<Verification>, state: VerificationStates): Boolean {
        // This is true for an empty list, and the NOT_STARTED and verified branches depend on
        // that.
        if (steps.isEmpty())
            return true
        steps.forEach {
            if (it.state_display != state.name) {
                return false
            }
        }
        return true
    }

}
