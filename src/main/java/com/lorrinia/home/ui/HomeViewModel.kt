/*
 * Home-screen ViewModel that starts loading the wallet overview, promotion slider and app config
 * as soon as it is created, and exposes each through LiveData that the UI observes. Promotion,
 * UID-link and app-info work runs on the IO dispatcher and publishes with postValue, while wallet
 * loading runs on the scope's default main dispatcher. The leverage, leaderboard and
 * remote-storage methods just return use-case flows for the caller to collect. One-shot results
 * are wrapped in Event, and an app-info failure sets a flag that onResume uses to retry.
 */
package com.lorrinia.home.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.ConfigData
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.uid.domain.UidRepository
import com.lorrinia.home.data.dto.specialleverage.HomeOverviewWalletDto
import com.lorrinia.home.domain.HomeDataRepository
import com.lorrinia.home.domain.model.SlideDetails
import com.lorrinia.home.domain.use_cases.GetHomeSpecialLeverageUseCase
import com.lorrinia.home.domain.use_cases.GetRemoteStorageUseCase
import com.lorrinia.home.domain.use_cases.SetRemoteStorageUseCase
import com.lorrinia.home.ui.model.HomeSpecialLeverageResult
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.marketlist.new_code.market.ui.GetLeaderboardUseCase
import com.lorrinia.marketlist.new_code.market.ui.LeaderboardInfoBottomSheet
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import com.lorrinia.marketlist.remote.api.dto.imageSlider.PromotionItem
import com.lorrinia.marketlist.repository.AppInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val leaderboardUseCase: GetLeaderboardUseCase,
    private val appInfoRepository: AppInfoRepository,
    private val getHomeSpecialLeverageUseCase: GetHomeSpecialLeverageUseCase,
    private val uidRepository: UidRepository,
    private val getRemoteStorageUseCase: GetRemoteStorageUseCase,
    private val setRemoteStorageUseCase: SetRemoteStorageUseCase,
    private val homeDataRepository: HomeDataRepository
) : ViewModel() {

    private val _homePromotionSliderLiveData =
        MutableLiveData<DataState<List<PromotionItem>?>>()
    val homePromotionSliderLiveData: LiveData<DataState<List<PromotionItem>?>>
        get() = _homePromotionSliderLiveData

    fun getHomePromotion() {
        viewModelScope.launch(Dispatchers.IO) {
            _homePromotionSliderLiveData.postValue(DataState.Loading)
            try {
                // Items whose promotionId is "plus" are removed. If the repository returns null,
                // the result stays null and is posted as Success(null), not as an error.
                val homePromotion = appInfoRepository.getHomePromotion()?.filter {
                    it.promotionId != "plus"
                }
                _homePromotionSliderLiveData.postValue(DataState.Success(homePromotion))
            } catch (e: Exception) {
                _homePromotionSliderLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }

    suspend fun getHomeSpecialLeverage(): Flow<DataState<List<HomeSpecialLeverageResult>?>> {
        return getHomeSpecialLeverageUseCase.invoke()
    }

    suspend fun getLeaderBoard(isRefresh: Boolean): Flow<com.lorrinia.market_tmp.domain.utility.DataState<List<HighModel>?>> {
        // Always requests the PROFIT ranking, and passes isRefresh through unchanged.
        return leaderboardUseCase.invoke(LeaderboardInfoBottomSheet.LeaderBoardShowType.PROFIT,isRefresh)
    }

    private val _overviewWalletLiveData =
        MutableLiveData<DataState<HomeOverviewWalletDto?>>(DataState.Loading)
    val overviewWalletLiveData: LiveData<DataState<HomeOverviewWalletDto?>>
     get() = _overviewWalletLiveData

    private val _storyStateDetailsFlow =
        MutableLiveData<Event<DataState<List<SlideDetails>>>>()
    /**
     * Exposed as MutableLiveData, so code outside this class can also set it.
     */
    val storyStateDetailsFlow: MutableLiveData<Event<DataState<List<SlideDetails>>>>
        get() = _storyStateDetailsFlow

    private val _isVerificationBtnLoading = MutableLiveData<Boolean>(false)
    val isVerificationBtnLoading: LiveData<Boolean> get() = _isVerificationBtnLoading

    private val _openUidLink = MutableLiveData<Event<String>>()
    val openUidLink: LiveData<Event<String>> get() = _openUidLink

    private val _showUidError = MutableLiveData<Event<java.lang.Exception>>()
    val showUidError: LiveData<Event<java.lang.Exception>> get() = _showUidError

    fun getUidLink() {
        viewModelScope.launch(Dispatchers.IO) {
            // The finally block resets this to false after either a link or an error is posted.
            _isVerificationBtnLoading.postValue(true)
            try {
                val link = uidRepository.getUidLink()
                _openUidLink.postValue(Event(link))
            } catch (e: Exception) {
                _showUidError.postValue(Event(e))
            } finally {
                _isVerificationBtnLoading.postValue(false)
            }
        }
    }

    fun getWalletOverview() {
        if (isLogin().not()) return
        viewModelScope.launch {
            try {
                val overviewWallet = homeDataRepository.getOverviewWallet()
                _overviewWalletLiveData.postValue(DataState.Success(overviewWallet))
            } catch (e: Exception) {
                _overviewWalletLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }
    fun onOverViewWalletStateChange() {
        // Re-posts the current Success value so observers receive it again. Loading and Error
        // states are ignored. Because value returns only the last completed set, a post still
        // pending is not seen here.
        if (_overviewWalletLiveData.value is DataState.Success)
            _overviewWalletLiveData.postValue(_overviewWalletLiveData.value)
    }

    private val _appInfo = MutableLiveData<ConfigData?>()
    val appInfo: LiveData<ConfigData?> = _appInfo
    /**
     * True only when the latest getAppInfo attempt threw. Each new attempt clears it at the start.
     */
    private var isAppInfoError = false

    /**
     * Placed after the LiveData and flag declarations because Kotlin runs initializers and init
     * blocks in text order. Moved earlier, these calls would touch uninitialized fields. The three
     * loads run concurrently, so they can finish in any order.
     */
    init {
        getWalletOverview()
        getHomePromotion()
        getAppInfo()
    }

    fun onResume() {
        // Retries only when no config is held and the last attempt failed. An attempt still in
        // progress has the flag false, so this does not start a duplicate request.
        if (appInfo.value == null) {
            if (isAppInfoError) getAppInfo()
        }
    }

    fun refreshAppInfo() {
        getAppInfo()
    }

    suspend fun setRemoteStorage(param: String, value: String): Flow<DataState<Response<RemoteStorageModel>>?> {
         return setRemoteStorageUseCase.invoke(param = param,  value = value)
    }

    suspend fun getRemoteStorage(): Flow<DataState<Response<RemoteStorageModel>>?> {
        return getRemoteStorageUseCase.invoke()
    }

    private fun getAppInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isAppInfoError = false
                // The cached config is posted first, then refreshed and posted again. If the
                // second getAppInfo returns null, !! throws into the catch and sets the error
                // flag. If the cached copy was already posted, appInfo is non-null, so onResume
                // will not retry.
                appInfoRepository.getAppInfo()?.let {
                    _appInfo.postValue(it)
                }
                appInfoRepository.updateAppInfo()
                _appInfo.postValue(appInfoRepository.getAppInfo()!!)

            } catch (e: Exception) {
                e.printStackTrace()
                isAppInfoError = true
            }
        }
    }
}
