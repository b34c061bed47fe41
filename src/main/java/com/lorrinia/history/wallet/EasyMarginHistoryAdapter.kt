/*
 * Renders paged easy-margin history records into list rows and reports share requests back to the
 * screen. Paging supplies EasyMarginHistory items, onCreateViewHolder inflates one binding per
 * row, and onBindViewHolder fills every field from the item at that position. The assetsVisibility
 * flag and the share listener are adapter-wide state, read when a row is bound or clicked. A share
 * click marks the item as loading, redraws that row and then hands a converted share model to the
 * listener.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.entities.marketinfo.Percent
import com.lorrinia.extfunctions.formatShamsiDate
import com.lorrinia.history.databinding.ItemEasyMarginHistoryBinding
import com.lorrinia.history.domain.model.EasyMarginHistory
import com.lorrinia.history.domain.model.toEasyMarginShare
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class EasyMarginHistoryAdapter : PagingDataAdapter<EasyMarginHistory, EasyMarginHistoryAdapter.EasyMarginHistoryViewHolder>(diffCallback) {

    /**
     * Read only while binding, so rows already on screen keep their masked or unmasked text until
     * the adapter rebinds them. When false, investment, prices and PnL show asterisks instead of
     * amounts.
     */
    var assetsVisibility: Boolean = true
    /**
     * Stays null until setOnShareButtonClickListener is called. A share click before then still
     * shows the loading state but reports nothing.
     */
    private var sharePositionClickListener: ((EasyMarginShare?) -> Unit)? = null

    /**
     * Builds the final PnL text in two styled parts. The bold span runs from the start through the
     * space after the direction-marked amount. The gray span covers only the market base appended
     * after it, so the two styles never overlap.
     */
    private fun ItemEasyMarginHistoryBinding.spannableStringBuilder(value: String, marketBase: String?): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val boldStyle = StyleSpan(Typeface.BOLD)
            val amountStart = length
            // Wrap the amount in LTR override marks so it renders correctly inside RTL text
            append("\u202d ${with(ExtensionFunction) { value.formatWithComma() }} \u202c")
                .append(" ")
            setSpan(boldStyle, amountStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(root.context, com.lorrinia.designsystem.R.color.gray_500)
            val colorStyle = ForegroundColorSpan(color)
            val marketBaseStart = length
            append(marketBase)
            setSpan(colorStyle, marketBaseStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EasyMarginHistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Only the first row hides its divider, so separators appear between rows but not
            // above the first one.
            materialDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            currencyNameTextView.text = item?.currencyName
            currencyImageView.loadCircleCrop(root.context, item?.currencyIcon ?: "")
            item?.let { item ->
                positionTypeIconImageView.setImageResource(item.positionTypeIcon)
            }
            // When visible, each price is comma-formatted and followed by the item's market base,
            // separated by a space.
            investmentTextView.text = if (assetsVisibility)
                "${item?.usdtInvestment?.let { with(ExtensionFunction) { it.formatWithComma() } }} ${item?.marketBase}"
            else "***"
            entryPriceTextView.text =if (assetsVisibility)  "${item?.averageEntryPrice?.let { with(ExtensionFunction) { it.formatWithComma() } }} ${item?.marketBase}"
            else "***"
            closePriceTextView.text =if (assetsVisibility)  "${item?.aveClosePrice?.let { with(ExtensionFunction) { it.formatWithComma() } }} ${item?.marketBase}"
            else "***"
            pnlPercentTextView.text = if (assetsVisibility)
                "(${item?.closingPnlPercentage}%)"
            else "(***%)"
            // A missing percentage is colored as zero. Percent derives the color resource from the
            // value, so the PnL percentage is colored according to its value.
            pnlPercentTextView.setTextColor(
                ContextCompat.getColor(
                    pnlPercentTextView.rootView.context,
                    Percent(item?.closingPnlPercentage?.toBigDecimal() ?: BigDecimal.ZERO).color
                )
            )
            finalPnlTextView.text =
                if (assetsVisibility)
                    spannableStringBuilder(item?.closingPnl ?: "", item?.marketBase)
                else "***"
            leverageTextView.text = "${item?.leverage}X"
            positionTypeTextView.text = item?.positionType?.faName
            positionTypeTextView.background = item?.positionType?.backgroundDrawable?.let {
                ContextCompat.getDrawable(positionTypeTextView.context, it)
            }
            item?.let {
                item.positionType?.color?.let {
                    positionTypeTextView.setTextColor(
                        ContextCompat.getColor(
                            positionTypeTextView.context,
                            it
                        )
                    )
                }
            }
            entryDateTextView.text = entryDateTextView.context.getString(
                com.lorrinia.designsystem.R.string.easy_margin_entry_date_colon,
                item?.openDate.formatShamsiDate()
            )
            closeDateTextView.text = closeDateTextView.context.getString(
                com.lorrinia.designsystem.R.string.easy_margin_exit_date_colon,
                item?.closeDate.formatShamsiDate()
            )
            terminateReasonChip.text =
                item?.terminateReason?.let { root.context.getString(it) }
            with(ExtensionFunction) {
                // The progress state follows the item's loading flag, so a rebind after a share
                // click shows the button as busy.
                shareButton.setShowProgress(item?.isShowShareLoading ?: false)
            }
            // The position is read again at click time because the row may have moved or been
            // rebound since this bind. NO_POSITION means the holder is no longer tied to an item,
            // so the click is ignored.
            shareButton.setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentItem = getItem(currentPosition)
                // The flag is set on the paged item itself. notifyItemChanged then rebinds the
                // row, which turns on the button's progress through setShowProgress above.
                currentItem?.isShowShareLoading = true
                notifyItemChanged(currentPosition)
                sharePositionClickListener?.invoke(currentItem?.toEasyMarginShare())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyMarginHistoryViewHolder {
        val binding = ItemEasyMarginHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EasyMarginHistoryViewHolder(binding)
    }

    /**
     * Replaces any previously set listener. It receives the converted share model, or null if no
     * item exists at the clicked position.
     */
    fun setOnShareButtonClickListener(sharePosition: (EasyMarginShare?) -> Unit) {
        this.sharePositionClickListener = sharePosition
    }

    @StabilityInferred(parameters = 0)
    class EasyMarginHistoryViewHolder(val binding: ItemEasyMarginHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks compare with equals. An item whose equals result changes is therefore
         * handled as one item removed and another inserted, not as an in-place update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<EasyMarginHistory>() {
            override fun areItemsTheSame(oldItem: EasyMarginHistory, newItem: EasyMarginHistory): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: EasyMarginHistory, newItem: EasyMarginHistory): Boolean {
                return oldItem == newItem
            }
        }
    }
}
