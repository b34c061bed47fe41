/*
 * Renders a list of easy-margin positions as rows with price, PnL, leverage and action buttons.
 * The ListAdapter diffs submitted lists with diffCallback and binds each row in onBindViewHolder.
 * Actions leave the adapter through two callbacks: onItemClick for the detail button and the share
 * listener registered through setOnShareButtonClickListener. The share spinner state lives on the
 * item itself (isShowShareLoading), so a click mutates the item and calls notifyItemChanged to
 * rebind that row with the spinner showing.
 */
package com.lorrinia.history.wallet

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.changeTint
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.history.databinding.ItemEasyMarginCurrentPositionBinding
import com.lorrinia.history.domain.model.EasyMarginWallet
import com.lorrinia.history.domain.model.toEasyMarginShare

class EasyMarginCurrentPositionAdapter : ListAdapter<EasyMarginWallet, EasyMarginCurrentPositionAdapter.EasyMarginCurrentPositionViewHolder>(diffCallback) {
    /**
     * Invoked with the bound item when its detail button is tapped; the default does nothing.
     */
    var onItemClick: (EasyMarginWallet) -> Unit = {}

    /**
     * Stays null until setOnShareButtonClickListener is called, so share taps do nothing before
     * then.
     */
    private var sharePositionClickListener: ((EasyMarginShare?) -> Unit)? = null

    /**
     * Builds text such as "12,500 " in bold followed by the market base in gray, for example with
     * value "12500" and base "USDT". The exclusive end keeps the bold from spreading onto the
     * appended base.
     */
    private fun spannableStringBuilder(
        binding: ItemEasyMarginCurrentPositionBinding,
        value: String,
        marketBase: String?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        // Set bold style for the value
        spannableStringBuilder.append(
            value.formatWithComma()+" ",
            StyleSpan(Typeface.BOLD),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Set color for the marketBase
        spannableStringBuilder.append(
            marketBase,
            ForegroundColorSpan(
                ContextCompat.getColor(binding.root.context, com.lorrinia.designsystem.R.color.gray_500)
            ),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    private fun startCountAnimation(
        textView: TextView,
        nextValue: Float,
        marketBase: String?
    ) {
        // Counts from the number currently shown in the view, or from 0 if that text does not
        // parse as a float, up to nextValue over 500 ms, writing each raw animated float into the
        // view.
        val animator: ValueAnimator =
            ValueAnimator.ofFloat(
                textView.text.toString().toFloatOrNull() ?: 0f,
                nextValue
            )
        animator.duration = 500
        animator.addUpdateListener {
            textView.text = it.animatedValue.toString()
        }
        animator.start()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: EasyMarginCurrentPositionViewHolder,
        position: Int
    ) {
        val easyCurrentPosition: EasyMarginWallet = getItem(position)

        with(holder.binding) {
            currencyNameTextView.text = easyCurrentPosition.currencyName
            currencyImageView.loadCircleCrop(
                root.context,
                easyCurrentPosition.currencyIcon.orEmpty()
            )
            positionTypeIconImageView.setImageResource(easyCurrentPosition.positionTypeIcon)
            investmentTextView.text = easyCurrentPosition.usdtInvestment?.let { it.formatWithComma() } + " " + easyCurrentPosition.marketBase
            // The divider is hidden on the first row only, so it separates each row from the one
            // above it.
            materialDivider.isVisible = position != 0
            breakEventPointTextView.text = spannableStringBuilder(
                holder.binding, easyCurrentPosition.breakEventPoint.orEmpty(), easyCurrentPosition.marketBase
            )
            currentPriceTextView.text = spannableStringBuilder(
                holder.binding, easyCurrentPosition.currentPrice.orEmpty(), easyCurrentPosition.marketBase
            )
            // The left-to-right override and pop-directional marks keep a signed PnL number in
            // left-to-right order inside right-to-left text.
            pnlTextView.text = "\u202D ${easyCurrentPosition.currentPnl}" + " \u202C " + easyCurrentPosition.marketBase
            leverageTextView.text = easyCurrentPosition.leverage.toString() + "X"
            positionTypeTextView.apply {
                text = easyCurrentPosition.positionType.faName
                background = ContextCompat.getDrawable(
                    context,
                    easyCurrentPosition.positionType.backgroundDrawable
                )
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        easyCurrentPosition.positionType.color
                    )
                )
            }
            // Falls back to 0 as the tint value when the item has no seek data.
            pnlSeekImageView.changeTint(
                root.context,
                easyCurrentPosition.seek?.color ?: 0
            )

            // Horizontal bias moves the PnL marker between its constraints: 0 is the start, 1 is
            // the end, and the 0.5 fallback centres it.
            pnlSeek.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = easyCurrentPosition.seek?.value ?: 0.5f
            }

            // Child 1 is the loading view. The item's loading flag decides the state on every
            // rebind.
            detailButtonSwitch.displayedChild = if (easyCurrentPosition.loading) 1 else 0
            detailButton.setOnClickListener {
                // Switches to the loading view at once without touching the item's loading flag,
                // so a later rebind shows whatever that flag holds.
                detailButtonSwitch.displayedChild = 1
                onItemClick(easyCurrentPosition)
            }
            maxProfit.setOnClickListener {
                root.context.showTooltip(
                    com.lorrinia.history.R.string.max_profit,
                    arrayOf<Any>("${easyCurrentPosition.takeProfitInvestmentAmount.orEmpty()}" + " " + easyCurrentPosition.marketBase + " ")
                ).showAtCenter(maxProfit)
            }
            maxLoss.setOnClickListener {
                root.context.showTooltip(
                    com.lorrinia.history.R.string.max_loss,
                    arrayOf<Any>("\u202D ${easyCurrentPosition.stopLossInvestmentAmount}" + " \u202C " + easyCurrentPosition.marketBase)
                ).showAlignTop(maxLoss)
            }
            // The spinner reflects the flag stored on the item, which the share click below sets.
            shareButton.setShowProgress(easyCurrentPosition.isShowShareLoading)
            shareButton.setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                // The holder may already be detached or removed; in that case there is no row to
                // update, so nothing happens.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flag is set before notifyItemChanged, so the rebind it triggers shows the
                // spinner.
                easyCurrentPosition.isShowShareLoading = true
                notifyItemChanged(currentPosition)
                // Uses the holder's current position, so rows that moved since binding are still
                // looked up correctly.
                sharePositionClickListener?.invoke(getItem(currentPosition)?.toEasyMarginShare())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EasyMarginCurrentPositionViewHolder {
        return EasyMarginCurrentPositionViewHolder(
            ItemEasyMarginCurrentPositionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces any earlier share listener. The callback receives the item converted to a share
     * model.
     */
    fun setOnShareButtonClickListener(sharePosition: (EasyMarginShare?) -> Unit) {
        this.sharePositionClickListener = sharePosition
    }

    class EasyMarginCurrentPositionViewHolder(val binding: ItemEasyMarginCurrentPositionBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks compare items with EasyMarginWallet's own equality, so DiffUtil treats an
         * item whose data changed as a different item rather than the same item with new contents.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<EasyMarginWallet>() {
            override fun areItemsTheSame(
                oldItem: EasyMarginWallet,
                newItem: EasyMarginWallet
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: EasyMarginWallet,
                newItem: EasyMarginWallet
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
