/*
 * Lets the user pick the chart's price source, last price or mark price. The caller builds it with
 * createInstance, which stores the current source's enum name in the arguments. The sheet restores
 * that source once, marks its row with white text and a check icon, and on a row tap posts the
 * chosen name under REQUEST_KEY through the fragment result API, then dismisses. Closing or
 * dismissing posts nothing, so a listener for REQUEST_KEY hears only from real choices.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.market.databinding.BottomSheetDetailsMarketPriceSourceBinding
import com.lorrinia.market_tmp.domain.entities.chart.ChartPriceSource

class DetailsMarketPriceSourceBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetDetailsMarketPriceSourceBinding>(
        BottomSheetDetailsMarketPriceSourceBinding::inflate
    ) {

    companion object {
        /**
         * The result value is the enum name, so a receiver turns it back with
         * ChartPriceSource.valueOf.
         */
        const val RESULT_PRICE_SOURCE = "price_source"
        const val REQUEST_KEY = "details_market_price_source_request"
        private const val ARG_SELECTED_SOURCE = "selected_price_source"

        fun createInstance(selectedSource: ChartPriceSource): DetailsMarketPriceSourceBottomSheet {
            return DetailsMarketPriceSourceBottomSheet().apply {
                // Only the name is stored, so the Bundle holds a plain String.
                arguments = bundleOf(ARG_SELECTED_SOURCE to selectedSource.name)
            }
        }

        // The close, confirm and dismiss click bodies, for DetailsPriceSourceClickListener. Close and
        // dismiss send no result, as the close icon does; confirm sends the shown selection, as a row
        // tap does.
        @JvmStatic fun onCloseClicked(sheet: DetailsMarketPriceSourceBottomSheet, view: View) = sheet.onCloseClick()

        @JvmStatic fun onConfirmClicked(sheet: DetailsMarketPriceSourceBottomSheet, view: View) =
            sheet.selectSource(source = sheet.selectedSource)

        @JvmStatic fun onDismissClicked(sheet: DetailsMarketPriceSourceBottomSheet, view: View) = sheet.onCloseClick()
    }

    /**
     * Resolved on first access, in onViewCreated; requireArguments throws if the sheet was built
     * without createInstance.
     */
    private val selectedSource: ChartPriceSource by lazy { resolveSelectedSource() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderSelection(selectedSource = selectedSource)

        binding.rowLastPrice.setOnClickListener { onLastPriceClick() }
        binding.rowMarkPrice.setOnClickListener { onMarkPriceClick() }
        binding.ivClose.setOnClickListener { onCloseClick() }
    }

    private fun onLastPriceClick() {
        selectSource(source = ChartPriceSource.LAST_PRICE)
    }

    private fun onMarkPriceClick() {
        selectSource(source = ChartPriceSource.MARK_PRICE)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun selectSource(source: ChartPriceSource) {
        // The new check is drawn before the result is posted and the sheet dismissed.
        renderSelection(selectedSource = source)
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_PRICE_SOURCE to source.name)
        )
        dismiss()
    }

    private fun resolveSelectedSource(): ChartPriceSource {
        val storedSelectedSource = requireArguments().getString(ARG_SELECTED_SOURCE)
        // A missing name, or one that matches no constant, makes valueOf fail or get skipped, and
        // the sheet falls back to LAST_PRICE; for example, an unknown stored name still opens with
        // last price checked.
        return storedSelectedSource
            ?.let { value -> runCatching { ChartPriceSource.valueOf(value) }.getOrNull() }
            ?: ChartPriceSource.LAST_PRICE
    }

    /**
     * Only the selected row gets white text and a visible check. The other row gets
     * gray_300_design text and its check becomes GONE, so it takes no space.
     */
    private fun renderSelection(selectedSource: ChartPriceSource) {
        val primaryTextColor = ContextCompat.getColor(requireContext(), R.color.white)
        val secondaryTextColor = ContextCompat.getColor(requireContext(), R.color.gray_300_design)
        binding.tvLastPrice.setTextColor(
            if (selectedSource == ChartPriceSource.LAST_PRICE) primaryTextColor
            else secondaryTextColor
        )
        binding.tvMarkPrice.setTextColor(
            if (selectedSource == ChartPriceSource.MARK_PRICE) primaryTextColor
            else secondaryTextColor
        )
        binding.ivCheckLastPrice.visibility =
            if (selectedSource == ChartPriceSource.LAST_PRICE) View.VISIBLE else View.GONE
        binding.ivCheckMarkPrice.visibility =
            if (selectedSource == ChartPriceSource.MARK_PRICE) View.VISIBLE else View.GONE
    }
}
