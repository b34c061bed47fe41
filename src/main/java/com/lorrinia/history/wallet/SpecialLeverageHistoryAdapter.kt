/*
 * Binds paged SpecialLeverageResult items to history rows in a RecyclerView. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder fills in the amounts, PnL, leverage and dates,
 * then switches between a failed layout and a normal layout based on the item's state. A share tap
 * sets isShowShareLoading on the bound item and calls notifyItemChanged, so the rebind shows the
 * button's progress state. It then passes the item's toEasyMarginShare result to the single
 * listener registered through setOnShareButtonClickListener. The companion's handleShareClick
 * repeats that click body, taking the adapter and position as arguments.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.entities.marketinfo.Percent
import com.lorrinia.extfunctions.formatShamsiDate
import com.lorrinia.history.data.dto.specialleveragedto.SpecialLeverageState
import com.lorrinia.history.databinding.ItemSpecialLeverageHistoryBinding
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult
import com.lorrinia.history.domain.model.specialLeverage.toEasyMarginShare
import common.AmountTextSetter

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class SpecialLeverageHistoryAdapter :
    PagingDataAdapter<SpecialLeverageResult, SpecialLeverageHistoryAdapter.EasyMarginHistoryViewHolder>(
        diffCallback
    ) {

    /**
     * Stays null until setOnShareButtonClickListener is called, and a share tap before then only
     * sets the loading state. When getItem returns null at the tapped position, the listener
     * receives null.
     */
    private var sharePositionClickListener: ((EasyMarginShare?) -> Unit)? =
        null

    /**
     * Builds the final PnL text in two spans: a bold part and a gray part. The bold part is the
     * override mark, a space, the comma-formatted value, a space, the closing mark and another
     * space. The gray part is marketBase, or an empty string when it is null, which gives a
     * zero-length colored span.
     */
    private fun spannableStringBuilder(
        binding: ItemSpecialLeverageHistoryBinding,
        value: String,
        marketBase: String?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val spanStyle = StyleSpan(Typeface.BOLD)
        // The builder is empty here, so start is 0 and the bold span begins at the first
        // character.
        var start = spannableStringBuilder.length
        // Wrap the amount in left-to-right override marks so it renders correctly in RTL text
        spannableStringBuilder.append("\u202d" + " ")
        spannableStringBuilder.append(with(ExtensionFunction) { value.formatWithComma() } + " ")
        spannableStringBuilder.append("\u202c")
        spannableStringBuilder.append(" ")
        // The bold span ends after the separator space, so the market base that follows is not
        // bold. Inclusive-exclusive means text inserted at the start joins the span, but text
        // added at the end does not.
        spannableStringBuilder.setSpan(
            spanStyle,
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val color = ContextCompat.getColor(
            binding.root.context,
            DesignSystemResources.color.gray_500
        )
        // Moving start to the current end limits the gray color span to the marketBase text only.
        start = spannableStringBuilder.length
        spannableStringBuilder.append(marketBase ?: "")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    companion object {

        /**
         * Both checks use full equality. An item with any differing field is therefore treated as
         * a different item and is removed and inserted, not updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SpecialLeverageResult>() {
            override fun areItemsTheSame(
                oldItem: SpecialLeverageResult,
                newItem: SpecialLeverageResult
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SpecialLeverageResult,
                newItem: SpecialLeverageResult
            ): Boolean {
                return oldItem == newItem
            }
        }

        // The share button's click body in onBindViewHolder, for SpecialLeverageHistoryClickListener;
        // position is the row's adapter position.
        @JvmStatic fun handleShareClick(
            itemCurrent: SpecialLeverageResult?,
            adapter: SpecialLeverageHistoryAdapter,
            position: Int,
            view: View
        ) {
            // Returns before touching the item when the row is no longer bound to an adapter
            // position.
            if (position == RecyclerView.NO_POSITION) return
            // A null item gets no flag, but the row is still refreshed and the listener is still
            // called.
            itemCurrent?.isShowShareLoading = true
            adapter.notifyItemChanged(position)
            // The listener receives the item read again at position, not necessarily itemCurrent.
            adapter.sharePositionClickListener?.invoke(adapter.getItem(position)?.toEasyMarginShare())
        }
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setOnShareButtonClickListener(sharePosition: (positionDetail: EasyMarginShare?) -> Unit) {
        this.sharePositionClickListener = sharePosition
    }

    @StabilityInferred(parameters = 0)
    class EasyMarginHistoryViewHolder(val binding: ItemSpecialLeverageHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyMarginHistoryViewHolder {
        return EasyMarginHistoryViewHolder(
            ItemSpecialLeverageHistoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: EasyMarginHistoryViewHolder, position: Int) {
        // getItem can return null for an unloaded placeholder. Every read below uses safe calls,
        // so a null item binds empty or fallback values.
        val itemCurrent = getItem(position)
        val binding = holder.binding
        // The divider is hidden only on the first row.
        binding.materialDivider.isVisible = position != 0

        binding.currencyNameTextView.text = itemCurrent?.marketName
        binding.currencyImageView.loadCircleCrop(
            binding.root.context,
            itemCurrent?.currencyIcon ?: ""
        )
        itemCurrent?.positionTypeIcon?.let {
            binding.positionTypeIconImageView.setImageResource(it)
        }
        AmountTextSetter.setAmountText(
            itemCurrent?.investment?.let { with(ExtensionFunction) { it.formatWithComma() } },
            " ",
            itemCurrent?.marketBase,
            binding.investmentTextView
        )
        AmountTextSetter.setAmountText(
            itemCurrent?.entryPrice?.let { with(ExtensionFunction) { it.formatWithComma() } },
            " ",
            itemCurrent?.marketBase,
            binding.entryPriceTextView
        )
        AmountTextSetter.setAmountText(
            itemCurrent?.exitPrice?.let { with(ExtensionFunction) { it.formatWithComma() } },
            " ",
            itemCurrent?.marketBase,
            binding.closePriceTextView
        )
        binding.pnlPercentTextView.text = "(${itemCurrent?.pnlPercentage}%)"
        // A null or unparsable pnlPercentage becomes zero before Percent picks the text color.
        binding.pnlPercentTextView.setTextColor(
            ContextCompat.getColor(
                binding.pnlPercentTextView.rootView.context,
                Percent(itemCurrent?.pnlPercentage?.toBigDecimalOrNull() ?: BigDecimal.ZERO).color
            )
        )
        // A null realizedPnl is passed as an empty string, so the bold part holds only the marks
        // and spaces.
        binding.finalPnlTextView.text =
            spannableStringBuilder(
                binding, itemCurrent?.realizedPnl ?: "",
                itemCurrent?.marketBase
            )
        binding.leverageTextView.text = "${itemCurrent?.leverage}X"

        // A failed row shows the raw open-order created string in the date layout and hides
        // prices, PnL and share. The position type label then shows the state name in error colors
        // with a tinted info icon at the end.
        if (itemCurrent?.state == SpecialLeverageState.FAILED) {
            binding.positionTypeTextView.isVisible = true
            binding.dateLayout.isVisible = true
            binding.shareButton.isVisible = false
            binding.finalPnlTextView.isVisible = false
            binding.finalPnlTitleTextView.isVisible = false
            binding.pnlPercentTextView.isVisible = false
            binding.enterPriceTitleTextView.isVisible = false
            binding.entryPriceTextView.isVisible = false
            binding.exitPriceTitleTextView.isVisible = false
            binding.closePriceTextView.isVisible = false
            binding.terminateReasonChip.isVisible = false
            binding.entryDateTextView.isVisible = false
            binding.closeDateTextView.isVisible = false
            binding.dateTextView.text = itemCurrent.openOrder?.created
            binding.positionTypeTextView.apply {
                text = context.getString(itemCurrent.state.faName)
                background =
                    ContextCompat.getDrawable(
                        context,
                        DesignSystemResources.drawable.rectangle_bg_state_error
                    )
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        DesignSystemResources.color.errorColor
                    )
                )
                // The second apply runs even when getDrawable returns null. Its this is the
                // nullable drawable, and the call resolves to the TextView's method, so a missing
                // drawable clears the end icon.
                ContextCompat.getDrawable(context, DesignSystemResources.drawable.info)?.apply {
                    setTint(
                        ContextCompat.getColor(
                            context,
                            DesignSystemResources.color.errorColor
                        )
                    )
                }.apply {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
                }
            }

        } else {
            // Each view's visibility is set explicitly because a recycled holder may last have
            // shown a failed row.
            binding.finalPnlTextView.isVisible = true
            binding.finalPnlTitleTextView.isVisible = true
            binding.pnlPercentTextView.isVisible = true
            binding.enterPriceTitleTextView.isVisible = true
            binding.entryPriceTextView.isVisible = true
            binding.exitPriceTitleTextView.isVisible = true
            binding.closePriceTextView.isVisible = true
            binding.terminateReasonChip.isVisible = true
            binding.entryDateTextView.isVisible = true
            binding.closeDateTextView.isVisible = true
            binding.positionTypeTextView.isVisible = true
            // The date layout is hidden here because this layout shows the dates in the entry and
            // close date fields instead.
            binding.dateLayout.isVisible = false
            binding.shareButton.isVisible = true
            binding.positionTypeTextView.apply {
                text = itemCurrent?.positionType?.faName
                background = itemCurrent?.positionType?.backgroundDrawable?.let { drawable ->
                    ContextCompat.getDrawable(
                        context,
                        drawable
                    )
                }
                itemCurrent?.positionType?.color?.let { textColor ->
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            textColor
                        )
                    )
                }
                // Clears the info icon that the failed branch may have left on a recycled label.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        // Both dates are formatted for every row, including failed rows whose date fields were
        // just hidden.
        binding.entryDateTextView.text =
            binding.entryDateTextView.context.getString(
                DesignSystemResources.string.easy_margin_entry_date_colon,
                itemCurrent?.openOrder?.created.formatShamsiDate()
            )
        binding.closeDateTextView.text =
            binding.closeDateTextView.context.getString(
                DesignSystemResources.string.easy_margin_exit_date_colon,
                itemCurrent?.closeOrder?.created.formatShamsiDate()
            )
        // This runs after the state branch, so it decides the chip's final visibility. A failed
        // row with a terminationType shows the chip, and a normal row without one hides it.
        itemCurrent?.terminationType?.let { terminationType ->
            binding.terminateReasonChip.isVisible = true
            binding.terminateReasonChip.text =
                binding.root.context.getString(
                    terminationType.faName
                )
        } ?: run {
            binding.terminateReasonChip.isVisible = false
        }
        with(ExtensionFunction) {
            // Progress shows only when the item exists and its loading flag is set, so a null item
            // always shows the plain button.
            binding.shareButton.setShowProgress(itemCurrent != null && itemCurrent.isShowShareLoading)
        }
        // The click sets the loading flag on the current item and then calls notifyItemChanged, so
        // the rebind shows the progress state through setShowProgress. The listener is invoked
        // with the item at the holder's current position.
        binding.shareButton.setOnClickListener {
            // The position is read when the tap happens, because the position bound earlier may
            // have changed since.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The flag is set on the item captured at bind time, while the listener receives the
            // item read again at currentPosition.
            itemCurrent?.let {
                itemCurrent.isShowShareLoading = true
            }
            // Rebinding the row makes the loading flag show through setShowProgress before the
            // listener runs.
            notifyItemChanged(currentPosition)
            sharePositionClickListener?.invoke(getItem(currentPosition)?.toEasyMarginShare())
        }
    }

}
