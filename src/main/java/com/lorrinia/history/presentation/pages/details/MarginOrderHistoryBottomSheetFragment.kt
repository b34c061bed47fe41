/*
 * A bottom sheet for the isolated-margin order history that offers an excel report download, a
 * switch to date-or-market selection, and a close button. onViewCreated wires the three click
 * listeners, starts following the view model's download flow and logs that the sheet was shown. A
 * download click moves the view switcher to its progress child and asks the view model for the
 * report. From then on the flow drives the UI until the file is opened or an error restores the
 * button.
 */
package com.lorrinia.history.presentation.pages.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.databinding.FragmentMarginOrderHistoryBottomSheetBinding
import com.lorrinia.history.models.Download
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This class is responsible for showing the margin order buttons in order to download excel,
 * select a date or market, and close the sheet
 */
class MarginOrderHistoryBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentMarginOrderHistoryBottomSheetBinding>(
        FragmentMarginOrderHistoryBottomSheetBinding::inflate
    ) {
    /**
     * Scoped to the host activity, so the download state and the date-or-market request are shared
     * with the activity's other screens and outlive this sheet.
     */
    private val historyViewModel by activityViewModels<HistoryViewModel>()

    /**
     * Follows the excel download state: shows progress, opens the file when finished,
     * or restores the button and shows a toast on error.
     */
    private fun collectDownloadProgress() {
        lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives, and the
            // collection lives in the fragment's lifecycleScope.
            historyViewModel.downloadProgressFlow.collectLatest { downloadState ->
                when (downloadState) {
                    is Download.Progress -> {
                        binding.downloadReport.isEnabled = false
                        // Child 1 is the progress view. The error branch goes back to child 0 with
                        // the button enabled again.
                        binding.reportViewSwithcher.displayedChild = 1
                        binding.downloadExcelProgressBar.progress = downloadState.percent
                    }

                    is Download.Finished -> {
                        // The sheet is dismissed first, then the finished file is opened through
                        // ExtensionFunction's openExcelFile on the context.
                        this@MarginOrderHistoryBottomSheetFragment.dismiss()
                        with(ExtensionFunction) { requireContext().openExcelFile(downloadState.file) }
                    }

                    is Download.Error -> {
                        binding.downloadReport.isEnabled = true
                        binding.reportViewSwithcher.displayedChild = 0
                        // Both the toast text and its error type are derived from the same error
                        // message.
                        requireContext().showToast(
                            with(ErrorType) { downloadState.msg.obtainErrorMessage(requireContext()) },
                            errorType = ErrorType.obtainErrorType(downloadState.msg)
                        )
                    }
                }
            }
        }
    }

    private fun setOnCloseCLickListener() {
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        this@MarginOrderHistoryBottomSheetFragment.dismiss()
    }

    private fun setOnDownloadClickListener() {
        binding.downloadReport.setOnClickListener(this::onDownloadClick)
    }

    private fun onDownloadClick(view: View) {
        // Switches to the progress child at once, before the first Progress state reaches the
        // collector.
        binding.reportViewSwithcher.displayedChild = 1
        // The same useName picks the market for the report request and for the analytics event
        // below.
        historyViewModel.downloadOrderReportExcel(MarketType.ISOLATED_MARGIN.useName)
        GTMEvents.setNewEvent(
            "download_excel_of_orders", mutableListOf(
                "trade_type" to MarketType.ISOLATED_MARGIN.useName
            )
        )
    }

    private fun setOnTransferAccountButtonClickListener() {
        binding.transferAccountButton.setOnClickListener(this::onTransferAccountClick)
    }

    private fun onTransferAccountClick(view: View) {
        // Closes this sheet before the shared view model is asked to show the date-or-market
        // selection.
        this@MarginOrderHistoryBottomSheetFragment.dismiss()
        historyViewModel.showSelectDateOrMarket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnTransferAccountButtonClickListener()
        setOnDownloadClickListener()
        setOnCloseCLickListener()
        collectDownloadProgress()
        GTMEvents.setNewEvent("show_export_option_in_margin_orders")
    }

    // The click bodies of onViewCreated's listeners, for MarginOrderHistoryClickListener.
    companion object {
        /**
         * Each wrapper forwards to the private handler on the given fragment, so it behaves
         * exactly like the matching button click.
         */
        @JvmStatic fun onTransferAccountClick(fragment: MarginOrderHistoryBottomSheetFragment, view: View) =
            fragment.onTransferAccountClick(view)

        @JvmStatic fun onDownloadClick(fragment: MarginOrderHistoryBottomSheetFragment, view: View) =
            fragment.onDownloadClick(view)

        @JvmStatic fun onCloseClick(fragment: MarginOrderHistoryBottomSheetFragment, view: View) =
            fragment.onCloseClick(view)
    }
}
