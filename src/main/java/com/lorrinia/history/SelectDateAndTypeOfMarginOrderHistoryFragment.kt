/*
 * Lets the user pick a margin market and a time window, then asks the shared history view model
 * for an Excel report of margin orders and opens the file it returns. The chosen market arrives as
 * a sticky EventBus event after the currency bottom sheet is shown. The window comes from the
 * drop-down and becomes a Persian-calendar start date. Both are kept in fields that the download
 * click reads. The view model's download flow then resets the button's progress state, sends an
 * analytics event with the elapsed time and opens the file.
 */
package com.lorrinia.history

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.extfunctions.ExtensionFunction.openExcelFile
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.FragmentManager
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.deposit.SelectCurrencyBottomSheet
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.model.MarketsDrawerItemState
import com.lorrinia.history.databinding.FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding
import com.lorrinia.history.models.Download
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectDateAndTypeOfMarginOrderHistoryFragment :
    BaseFragment<FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding>(
        FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding::inflate
    ) {
    /**
     * Scoped to the host activity, so this screen shares the instance and its download flow with
     * other fragments of that activity.
     */
    private val historyViewModel by activityViewModels<HistoryViewModel>()

    /**
     * Held as symbol_baseSymbol; it stays null until a currency event arrives, and until then the
     * download click only shows a toast.
     */
    private var selectedPairSymbol: String? = null
    private var selectedDate: String? = null
    /**
     * Millisecond timestamps used only to compute the duration sent with the analytics event.
     */
    private var startDownloadTime: Long = 0
    private var endDownloadTime: Long = 0

    override fun bindObservables() {}

    @SuppressLint("ResourceType", "SimpleDateFormat")
    override fun configEvents() {
        // The guard stops a repeated configEvents call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.enNameTextView.setText("--")
        // Matches index 0 of the drop-down, so the initial text and the initial date agree.
        selectedDate = getPeriodDate(TimePeriod.LAST_1_DAYS_TITLE)
        // collectDownloadProgress suspends for as long as the scope lives, so it must stay last or
        // the steps after it would never run.
        lifecycleScope.launch {
            setOnMarketClickListener()
            initTimePeriodDropDown()
            setOnDownloadClickListener()
            collectDownloadProgress()
        }
        binding.backButton.setOnClickListener { onBackClick() }
    }

    private fun onBackClick() {
        FragmentManager.removeFragment(requireActivity(), this, parentFragmentManager)
    }

    private fun setOnMarketClickListener() {
        binding.selectMarketsButton.setOnClickListener { it.onSelectMarketClick() }
    }

    private fun View.onSelectMarketClick() {
        // The chosen currency does not come back from this call; it arrives through
        // getSelectedCurrency.
        SelectCurrencyBottomSheet.createInstance(
            false,
            0,
            WalletTransactionType.CashFlow
        ).show(childFragmentManager, "")
    }

    override fun getInitialData() {}

    override fun onDestroyView() {
        // Paired with the register in configEvents, which runs again if the view is recreated.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Because the subscription is sticky, the last posted currency is also delivered right at
     * registration, so an earlier choice refills the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("SetTextI18n")
    fun getSelectedCurrency(currency: MarketsDrawerItemState) {
        // For symbol "A" and base "B", the request uses "A_B" while the label shows "A/B".
        selectedPairSymbol = "${currency.symbol}_${currency.baseSymbol}"
        binding.enNameTextView.text = "${currency.symbol}/${currency.baseSymbol}"
        binding.faNameTextView.text = "${currency.nameFa}-${currency.baseNameFa}"
        binding.currencyImageView.loadCircleCrop(
            requireContext(),
            currency.symbol.getIconLinkPng()
        )
    }

    @SuppressLint("ResourceType")
    private fun initTimePeriodDropDown() = binding.timePeriodDropDown.run {
        val timePeriods = TimePeriod.values()
        val defaultItem = timePeriods[0]
        // Passing false sets the text without starting the adapter's filtering, so the full list
        // stays available.
        setText(getString(defaultItem.faName), false)
        setAdapter(
            TimePeriodArrayAdapter(
                requireContext(),
                timePeriods
            )
        )
        setOnClickListener { onDropDownClick() }
        // The index maps straight back into timePeriods because the adapter was built from the
        // same array.
        setOnItemClickListener { _, _, selectedIndex, _ ->
            onTimePeriodSelected(timePeriods, selectedIndex)
        }
    }

    private fun AppCompatAutoCompleteTextView.onDropDownClick() {
        showDropDown()
    }

    private fun AppCompatAutoCompleteTextView.onTimePeriodSelected(
        timePeriods: Array<TimePeriod>,
        selectedIndex: Int
    ) {
        setText(getString(timePeriods[selectedIndex].faName), false)
        selectedDate = getPeriodDate(timePeriods[selectedIndex])
    }

    // Returns the period's start date in Persian calendar form, or null when the whole history is requested
    @SuppressLint("SimpleDateFormat")
    private fun getPeriodDate(timePeriod: TimePeriod): String? {
        if (timePeriod == TimePeriod.ALL) return null
        val calendar = Calendar.getInstance()
        // amount is a negative day offset; for LAST_1_WEEK_TITLE the calendar moves to today minus
        // 7 days.
        calendar.add(Calendar.DATE, timePeriod.amount)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = simpleDateFormat.format(calendar.time)
        // Only the first element of the converter's result is kept, with its slashes turned into
        // dashes.
        return convertToPersianDateTime(date).first.replace("/", "-")
    }

    private fun setOnDownloadClickListener() {
        binding.downloadExcelButton.setOnClickListener { it.onDownloadClick() }
    }

    private fun View.onDownloadClick() {
        // When ALL is selected, selectedDate is null and is sent as an empty string.
        if (selectedPairSymbol.isNullOrEmpty().not()) {
            binding.downloadExcelButton.setShowProgress(true)
            startDownloadTime = System.currentTimeMillis()
            historyViewModel.downloadMarginOrderReportExcel(
                selectedPairSymbol.orEmpty(),
                selectedDate.orEmpty()
            )
        } else requireContext().showToast(getString(R.string.please_select_market))
    }

    private suspend fun collectDownloadProgress() {
        historyViewModel.downloadMarginProgressSharedFlow.collectLatest { downloadResult ->
            when (downloadResult) {
                is Download.Progress -> {
                }

                is Download.Error -> {
                    binding.downloadExcelButton.setShowProgress(false)
                    requireContext().showToast(
                        text = with(ErrorType) { downloadResult.msg.obtainErrorMessage(requireContext()) },
                        errorType = ErrorType.obtainErrorType(downloadResult.msg)
                    )
                }

                is Download.Finished -> {
                    binding.downloadExcelButton.setShowProgress(false)
                    endDownloadTime = System.currentTimeMillis()
                    // collectLatest cancels this block if a new emission arrives during the pause,
                    // and then neither the event nor the file opening happens.
                    delay(500)
                    // The end time is taken before the delay, so a start of 1000 and an end of
                    // 3500 give "2500 ms".
                    GTMEvents.setNewEvent(
                        "get_margin_cash_flow_excel", mutableListOf(
                            "symbol" to (selectedPairSymbol.orEmpty()),
                            "duration" to ("${endDownloadTime - startDownloadTime} ms")
                        )
                    )
                    requireContext().openExcelFile(downloadResult.file)
                }
            }
        }
    }

    /**
     * Declaration order matters, because the first entry is the drop-down's default.
     */
    enum class TimePeriod(@IdRes val faName: Int, val amount: Int) {
        LAST_1_DAYS_TITLE(R.string.last_1_day, -1),
        LAST_1_WEEK_TITLE(R.string.last_1_week, -7),
        LAST_1_MONTH_TITLE(R.string.last_1_month, -30),
        LAST_3_MONTH_TITLE(R.string.last_3_month, -90),
        LAST_6_MONTH_TITLE(R.string.last_6_month, -180),
        /**
         * Its amount is never used, because getPeriodDate returns null for ALL before it reads the
         * offset.
         */
        ALL(R.string.all_time, 0)
    }
}
