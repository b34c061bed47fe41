package com.lorrinia.extfunctions.futures.bonus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.futures.bonus.data.BonusItemDto
import com.lorrinia.extfunctions.futures.bonus.domain.BonusRepository
import com.lorrinia.extfunctions.getBonusLastShownTime
import com.lorrinia.extfunctions.isBonusDontShowAgain
import com.lorrinia.extfunctions.isLogin

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing and exposing the state required to display the bonus UI.
 */
@HiltViewModel
class BonusViewModel @Inject constructor(
    private val repository: BonusRepository
) : ViewModel() {

    /**
     * No replay, so a sheet emitted before a collector subscribes is lost.
     */
    private val _showBottomSheet = MutableSharedFlow<BonusBottomSheetState>()
    val showBottomSheet = _showBottomSheet.asSharedFlow()

    /**
     * Null means the FAB is hidden; a non-null value carries the state it opens.
     */
    private val _showBonusFab = MutableStateFlow<BonusBottomSheetState?>(null)
    val showBonusFab = _showBonusFab.asStateFlow()

    private val _walletBonuses = MutableStateFlow<List<BonusItemState>>(emptyList())
    val walletBonuses = _walletBonuses.asStateFlow()

    /**
     * Determines if the bonus bottom sheet should be shown based on user's preference
     * and the last time it was shown.
     */
    private fun shouldShowBonusBottomSheet(unexpiredBonuses: List<BonusItemDto>): Boolean {
        if (isBonusDontShowAgain()) return false

        val lastShownTime = getBonusLastShownTime()
        val hourInMillis = 60 * 60 * 1000 // 1 hour

        // A stored time of zero or less counts as never shown, so the first check is not
        // throttled.
        if (lastShownTime > 0 && System.currentTimeMillis() - lastShownTime < hourInMillis) {
            return false
        }

        return unexpiredBonuses.isNotEmpty()
    }

    /**
     * Determines if the bonus FAB should be shown based on user's preference.
     */
    private fun shouldShowFab(unexpiredBonuses: List<BonusItemDto>): Boolean {
        if (isBonusDontShowAgain()) return false
        return unexpiredBonuses.isNotEmpty()
    }


    /**
     * Fetches unexpired bonuses and determines if they should be shown.
     * Also populates the list of bonuses for the wallet screen.
     */
    fun checkBonuses() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any failure while fetching or mapping is swallowed, leaving the previous flow values
            // unchanged.
            kotlin.runCatching {
                if (!isLogin()) return@launch

                val unexpiredBonuses = repository.getUnexpiredBonuses()

                // Amounts that do not parse as decimals count as zero in the total instead of
                // failing the sum.
                val state = BonusBottomSheetState(
                    totalBonusAmount = unexpiredBonuses.sumOf { it.toUi().amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                    items = unexpiredBonuses.map { it.toUi() }
                )
                // The wallet list is filled even when the user opted out of the FAB and sheet.
                _walletBonuses.value = state.items


                _showBonusFab.value = if (shouldShowFab(unexpiredBonuses)) state else null

                if (!shouldShowBonusBottomSheet(unexpiredBonuses)) return@launch
                // The shown time is stored before emitting, so the one-hour throttle starts even
                // if no collector receives the sheet.
                repository.setLastShownTime()

                _showBottomSheet.emit(state)
            }
        }
    }

    /**
     * Saves the user's preference to not show the bonus UI again and hides the FAB.
     */
    fun dontShowAgain() {
        repository.setDontShowAgain()
        _showBonusFab.value = null
    }
}
