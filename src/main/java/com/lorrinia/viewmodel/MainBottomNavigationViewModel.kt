/*
 * Holds the state behind the main bottom-navigation screen and turns trader data into what that
 * screen shows. On creation it fetches the top banner and the Sentry sample rates once. Other
 * loads (trader info, commission level, notifications, NPS count, logout) run only when the UI
 * calls them, and they publish results through LiveData or a SharedFlow. Several pure helpers map
 * a TraderInfo to string and colour resource ids. The loaders also write app-wide settings through
 * the imported extension setters, so their side effects outlive this ViewModel.
 */
package com.lorrinia.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.R
import com.lorrinia.activities.removeTokenFromWebViewAndLoadPrefetch
import com.lorrinia.app_update.UpdateState
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.setBaseUrlHost
import com.lorrinia.extfunctions.setCommissionTaker
import com.lorrinia.extfunctions.setHasAnyBot
import com.lorrinia.extfunctions.setHasAnyPortfolio
import com.lorrinia.extfunctions.setHasDelistedCurrencies
import com.lorrinia.extfunctions.setIsFuturesEnabled
import com.lorrinia.extfunctions.setIsSpecialMarginActive
import com.lorrinia.extfunctions.setSentrySampleRate
import com.lorrinia.extfunctions.setShowSpecialLeverage
import com.lorrinia.extfunctions.isTraderDataRefreshed
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationsModel
import com.lorrinia.market_tmp.domain.entities.top_banner.TopBannerLinkModel
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfo
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfoModel
import com.lorrinia.market_tmp.domain.utility.TraderStates
import com.lorrinia.market_tmp.domain.utility.UidVerificationStates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt constructs this class and supplies the repository and the Application. The Application is
 * used for the network check and for resolving error messages.
 */
@HiltViewModel
class MainBottomNavigationViewModel @Inject constructor(
    private val generalRepository: GeneralRepository, private val application: Application
) : ViewModel() {

    /**
     * Starts from a default CommissionLevelV2 so observers always receive a value.
     * loadCommissionLevel later copies into it or replaces it.
     */
    private val _commissionLevel = MutableLiveData(CommissionLevelV2())
    val commissionLevel: LiveData<CommissionLevelV2> = _commissionLevel

    /**
     * Starts from a default TraderInfoModel. loadTraderInfo replaces it on every call: first with
     * a loading model, then with the result.
     */
    private val _traderInfo = MutableLiveData(TraderInfoModel())
    val traderInfo: LiveData<TraderInfoModel> = _traderInfo

    private val _notifications = MutableLiveData(NotificationsModel())
    val notifications: LiveData<NotificationsModel> = _notifications
    /**
     * Holds the single polling loop, so loadNotifications can cancel it before starting a new one.
     */
    private var loadNotificationsJob: Job? = null

    /**
     * A MutableSharedFlow with no replay, so an error message emitted while nothing is collecting
     * is not delivered to anyone.
     */
    var logoutError = MutableSharedFlow<String>()

    private val _topBannerImageUrl = MutableLiveData(TopBannerLinkModel())
    val topBannerImageUrl: LiveData<TopBannerLinkModel> = _topBannerImageUrl

    /**
     * Seeded with an UpdateState built from a fixed string. Only setUpdateState changes it
     * afterwards.
     */
    private val _updateState = MutableLiveData(UpdateState("7.4.5"))
    val updateState: LiveData<UpdateState> = _updateState

    /**
     * Created without an initial value, so observers get nothing until getNpsCount posts Loading.
     */
    private val _npsCountLiveData = MutableLiveData<DataState<String?>>()

    val npsCountLiveData: LiveData<DataState<String?>> get() = _npsCountLiveData

    /**
     * Both calls launch coroutines on IO and return at once, so construction does not wait for the
     * network.
     */
    init {
        getTopBanner()
        getSentrySampleRateConfig()
    }

    private fun allVerificationStatesAreVerified(
        traderInfo: TraderInfo
    ): Boolean {
        // Returns true when there are no base verifications, whether the list is null or none is
        // marked is_base. Otherwise every base entry must show the Verified key. Example: one base
        // entry that is Verified plus one non-base entry that is pending gives true, because the
        // non-base entry is ignored.
        return traderInfo.verifications
            ?.filter { it.is_base }
            .isNullOrEmpty() ||
                (traderInfo.verifications?.filter { it.is_base } ?: emptyList()).all {
                    it.state_display == UidVerificationStates.Verified.key
                }
    }

    private fun getSentrySampleRateConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Without a network the coroutine ends quietly and the stored rates stay as they
                // were.
                if (!with(ExtensionFunction) { application.isNetworkAvailable() }) {
                    return@launch
                }
                val sampleRates = generalRepository.getSentrySampleRateConfig()

                with(sampleRates) {
                    // Each map entry is stored separately under its own key, so a key missing from
                    // the response is left untouched.
                    entries.forEach {
                        setSentrySampleRate(it.key, it.value)
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a failed request, is only logged at info level.
                Log.i("TAG", "getConfig failure.\n$e")
            }
        }
    }

    private fun getTopBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            // Stays 0 unless the activation info arrives and isEligible is true. A null model, a
            // null flag or an exception all lead to the plain mobile banner.
            var activationEligibility = 0
            try {
                // This request finishes before the banner request starts, because the banner
                // choice depends on its result.
                generalRepository.getUserActivationInfoModel()?.let {
                    it.isEligible?.let { eligible ->
                        activationEligibility = if (eligible) 1 else 0
                    }
                }
            } catch (error: Exception) {
                // without activation info the regular mobile banner is shown
            }

            try {
                // Takes the first banner whose view matches the chosen key:
                // mobile_activation_campaign when eligible, otherwise mobile. If no banner
                // matches, the LiveData keeps its previous value.
                generalRepository.getTopBanner().let { banners ->
                    banners.find { banner ->
                        banner.view ==
                                if (activationEligibility == 1) "mobile_activation_campaign"
                                else "mobile"
                    }?.let {
                        _topBannerImageUrl.postValue(it)
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * A filled-or-verified trader gets a deposit prompt: the business text for b2b,
     * foreign-currency text for foreigners, IRT text otherwise. Every other state falls through to
     * getDescriptionVerification.
     */
    fun getAllDescription(traderInfo: TraderInfo): Int {
        if (traderInfo.traderState() == TraderStates.FILLED_OR_VERIFIED) {
            if (traderInfo.is_b2b == true)
                return R.string.traders_for_financial_institutions
            if (traderInfo.isForeigner())
                return R.string.lets_deposit_foreign_currencies
            else
                return R.string.lets_deposit_IRT
        }
        return getDescriptionVerification(traderInfo)
    }

    /**
     * Only FILLED_OR_VERIFIED selects the verified background. Every other state, VERIFIED
     * included, selects the unverified one.
     */
    fun getBackgroundColorVerification(traderInfo: TraderInfo): Int {
        return if (traderInfo.traderState() == TraderStates.FILLED_OR_VERIFIED)
            R.color.traderStatusVerifiedBackground
        else
            R.color.traderStatusUnverifiedBackground
    }

    /**
     * A rejected step takes precedence over the trader state. Example: a non-b2b trader with a
     * rejected step gets fix_errors whatever traderState returns. Only without a rejection do the
     * state tables below apply, and those tables differ for b2b and non-b2b.
     */
    fun getBtnTitleVerification(traderInfo: TraderInfo): Int {
        return if (
            traderInfo.doesUserHaveRejectedStep() &&
            traderInfo.is_b2b != true
        )
            R.string.fix_errors
        else if (
            traderInfo.doesUserHaveRejectedStep() &&
            traderInfo.is_b2b == true
        )
            R.string.continue_request
        else {
            if (traderInfo.is_b2b == true) {
                // For b2b, any state other than the three named ones falls to verified.
                when (traderInfo.traderState()) {
                    TraderStates.ALL_EMPTY, TraderStates.IN_PROGRESS -> R.string.continue_verification
                    TraderStates.FILLED_OR_VERIFIED -> R.string.verifying
                    else -> R.string.verified
                }
            } else {
                when (traderInfo.traderState()) {
                    TraderStates.ALL_EMPTY -> R.string.upload_verification_documents
                    TraderStates.IN_PROGRESS -> R.string.complete_verification
                    TraderStates.FILLED_OR_VERIFIED -> R.string.verifying_documents
                    TraderStates.VERIFIED -> R.string.verified
                }
            }
        }
    }

    /**
     * Checked in this order: rejected step, then b2b, then the first-deposit prompt, then the
     * trader state. A verified non-b2b trader who can deposit IRT but has never deposited
     * therefore gets the deposit text rather than verified.
     */
    fun getDescriptionVerification(traderInfo: TraderInfo): Int {
        return if (traderInfo.doesUserHaveRejectedStep() && traderInfo.is_b2b != true)
            R.string.submit_rejected_verification_request
        else if (traderInfo.doesUserHaveRejectedStep() && traderInfo.is_b2b == true)
            R.string.submit_rejected_business_request
        else {
            if (traderInfo.is_b2b == true) {
                when (traderInfo.traderState()) {
                    TraderStates.ALL_EMPTY, TraderStates.IN_PROGRESS -> R.string.fill_in_the_information_for_your_business
                    else -> R.string.verified
                }
            } else {
                if (shouldShowFirstDeposit(traderInfo))
                    R.string.deposit_for_user_without_deposit
                else {
                    when (traderInfo.traderState()) {
                        TraderStates.ALL_EMPTY -> R.string.to_start_verify_you_need_to_upload_simple_documents
                        TraderStates.IN_PROGRESS -> R.string.btm_sheet_verification_incomplete
                        TraderStates.FILLED_OR_VERIFIED -> R.string.once_your_documents_are_verified_we_will_inform_you
                        TraderStates.VERIFIED -> R.string.verified
                    }
                }
            }
        }
    }

    fun getLinkVerification(): String {
        return "https://exchange.example/panel/verification-status"
    }

    fun getNpsCount() {
        // Does nothing for a logged-out user, so no Loading state is posted in that case.
        if (!isLogin()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the request. Because a failure only prints the stack trace,
            // observers stay on Loading when the request throws.
            _npsCountLiveData.postValue(DataState.Loading)
            try {
                val response = generalRepository.getNpsCount()
                _npsCountLiveData.postValue(DataState.Success(response))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same precedence as getDescriptionVerification: rejected step, b2b, first deposit,
     * then trader state.
     */
    fun getTitleVerification(traderInfo: TraderInfo): Int {
        return if (traderInfo.doesUserHaveRejectedStep() && traderInfo.is_b2b != true)
            R.string.verification_error
        else if (traderInfo.doesUserHaveRejectedStep() && traderInfo.is_b2b == true)
            R.string.business_verification_error
        else {
            if (traderInfo.is_b2b == true)
                when (traderInfo.traderState()) {
                    TraderStates.ALL_EMPTY, TraderStates.IN_PROGRESS -> R.string.incomplete_business_verification
                    TraderStates.FILLED_OR_VERIFIED -> R.string.verified
                    TraderStates.VERIFIED -> R.string.verified
                }
            else {
                if (shouldShowFirstDeposit(traderInfo))
                    R.string.deposit_for_user_without_deposit_title
                else {
                    when (traderInfo.traderState()) {
                        TraderStates.ALL_EMPTY -> R.string.not_verify
                        TraderStates.IN_PROGRESS -> R.string.verification_not_completed
                        TraderStates.FILLED_OR_VERIFIED -> R.string.under_review
                        TraderStates.VERIFIED -> R.string.verified
                    }
                }
            }
        }
    }

    /**
     * Mirrors getBackgroundColorVerification: only FILLED_OR_VERIFIED gets the verified text
     * colour.
     */
    fun getTextColorVerification(traderInfo: TraderInfo): Int {
        return if (traderInfo.traderState() == TraderStates.FILLED_OR_VERIFIED)
            R.color.traderStatusVerifiedText
        else
            R.color.traderStatusUnverifiedText
    }

    /**
     * Returns the launched Job. It runs on viewModelScope's default dispatcher, not IO.
     */
    fun logoutUser() =
        viewModelScope.launch {
            try {
                generalRepository.logout().collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Loading -> {}
                        is DataState.Error -> {
                            // The error type is resolved to a message with the Application context
                            // before it is emitted to logoutError.
                            val errorMessage = with(ErrorType) {
                                dataState.errorType.obtainErrorMessage(context = application)
                            }

                            logoutError.emit(errorMessage)
                        }

                        is DataState.Success -> {
                            // The local logout and the WebView token removal run only when the
                            // response has a body, and in this order. A success with a null body
                            // changes nothing.
                            dataState.data.body()?.let {
                                logout()

                                removeTokenFromWebViewAndLoadPrefetch()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Returns true for every state except VERIFIED. A VERIFIED trader is still shown the card when
     * shouldShowFirstDeposit holds.
     */
    fun needToShow(traderInfo: TraderInfo): Boolean {
        return traderInfo.traderState() != TraderStates.VERIFIED ||
                shouldShowFirstDeposit(traderInfo)
    }

    /**
     * Returns true only for UID traders whose UID state is not yet Verified.
     */
    fun needToShowUidCard(data: TraderInfo): Boolean {
        return data.isUid() && data.getUidState() != UidVerificationStates.Verified
    }

    /**
     * Uses postValue, so it may be called from any thread; the value reaches observers on the main
     * thread.
     */
    fun setUpdateState(state: UpdateState) {
        _updateState.postValue(state)
    }

    /**
     * All three conditions must hold: the trader is verified, is allowed to deposit IRT, and has
     * not made a first deposit yet.
     */
    fun shouldShowFirstDeposit(traderInfo: TraderInfo): Boolean {
        return traderInfo.traderState() == TraderStates.VERIFIED &&
                traderInfo.canDepositIRT() &&
                !traderInfo.hadFirstDeposit()
    }

    fun shouldShowSubmitEmail(traderInfo: TraderInfo): Boolean {
        // Requires one of the two listed trader_type strings, all base verifications in the
        // Verified state, and a null or empty email in credentials.
        return (traderInfo.trader_type == "ImageWithTextAndIdSoft" || traderInfo.trader_type == "AIVideoSoft")
                && allVerificationStatesAreVerified(traderInfo)
                && traderInfo.credentials?.email.isNullOrEmpty()
    }

    fun loadCommissionLevel() = viewModelScope.launch {
        try {
            // Collecting with collectLatest cancels the handling of an older emission when a newer
            // one arrives.
            generalRepository.getCommissionLevel().collectLatest { dataState ->
                when (dataState) {
                    is DataState.Loading -> {}
                    is DataState.Error -> {
                        // An error replaces the whole value with a model built from false and the
                        // error type.
                        _commissionLevel.postValue(
                            CommissionLevelV2(false, dataState.errorType)
                        )
                    }

                    is DataState.Success -> {
                        dataState.data.body()?.let {
                            // Assigned with value, which is allowed here because viewModelScope
                            // runs on the main thread. Only commission_level is replaced; the
                            // other fields of the current value, including any error stored
                            // earlier, are kept.
                            _commissionLevel.value = _commissionLevel.value?.copy(
                                commission_level = it.commission_level
                            )

                            // Also stores the taker percentage app-wide, using orEmpty so a
                            // missing level becomes an empty string.
                            setCommissionTaker(
                                it.commission_level
                                    ?.taker_commission_percent.orEmpty()
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadNotifications() {
        // Cancelling the previous job keeps at most one polling loop per ViewModel.
        loadNotificationsJob?.cancel()
        // 30000 ms, so one request every 30 seconds, counted from the end of the previous attempt.
        val TIME_BETWEEN_REQUESTS = 30000L
        // polls the notifications until the job is cancelled
        loadNotificationsJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                try {
                    // Loading and Error emissions are ignored, so the LiveData keeps the last
                    // successful body.
                    generalRepository.getNotifications().collect {
                        when (it) {
                            is DataState.Loading -> {}
                            is DataState.Error -> {}
                            is DataState.Success -> {
                                _notifications.postValue(it.data.body())
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // failures are ignored; the request is repeated after the delay
                }
                // Sits outside the try. When the job is cancelled, delay throws and ends the loop
                // even if the cancellation was swallowed by the catch above. The loop also stops
                // when viewModelScope is cleared.
                delay(TIME_BETWEEN_REQUESTS)
            }
        }
    }

    fun loadTraderInfo() = viewModelScope.launch {
        // A model whose second argument is true is posted before the request. Each outcome posts
        // it back with false.
        _traderInfo.postValue(TraderInfoModel(null, true, null))
        try {
            generalRepository.getTraderInfo().collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {}
                    is DataState.Error -> {
                        _traderInfo.postValue(
                            TraderInfoModel(null, false, dataState.errorType)
                        )
                    }

                    is DataState.Success -> {

                        // The body is posted even when it is null. The side effects below run
                        // after it.
                        _traderInfo.postValue(
                            TraderInfoModel(
                                dataState.data.body(), false, null
                            )
                        )

                        dataState.data.body()?.let {
                            // The base URL host is changed only when abTestKv carries
                            // apiNewRoute1; otherwise the existing host is kept.
                            it.abTestKv.also { kv ->
                                kv?.apiNewRoute1?.let { host ->
                                    setBaseUrlHost(host)
                                }
                            }
                        }

                        // This flag is true only when the body's abTestKeys contain
                        // can_see_special_margin. A null body or null key list sets it to false.
                        setIsFuturesEnabled(
                            dataState.data.body()
                                ?.abTestKeys
                                ?.contains("can_see_special_margin") == true
                        )

                        // These setters receive the nullable values as they arrive, so a null body
                        // passes null to each of them.
                        setShowSpecialLeverage(dataState.data.body()?.showSpecialLeverage)

                        setHasAnyBot(dataState.data.body()?.hasAnyBot)

                        setHasAnyPortfolio(dataState.data.body()?.hasAnyPortfolio)

                        setHasDelistedCurrencies(dataState.data.body()?.hasDelistedCurrencies)

                        setIsSpecialMarginActive(dataState.data.body()?.specialMarginActive)

                        // Set on every Success, even when the body is null. It is never set on
                        // Error or on an exception.
                        isTraderDataRefreshed = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
