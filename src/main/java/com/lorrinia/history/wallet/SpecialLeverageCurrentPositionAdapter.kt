/*
 * Binds a list of special-leverage positions to RecyclerView rows that show the symbol, icon,
 * leverage, position type and a current amount. The current amount is the initial investment plus
 * realized profit and loss. ListAdapter diffs each submitted list with diffCallback, inflates rows
 * in onCreateViewHolder and fills them from getItem in onBindViewHolder. The click callbacks and
 * assetsVisibility are public mutable state that is read at bind time, so callers should set them
 * before rows are bound.
 */
package com.lorrinia.history.wallet

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.history.databinding.ItemSpecialLeverageCurrentPositionBinding
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult
import java.math.BigDecimal

class SpecialLeverageCurrentPositionAdapter : ListAdapter<SpecialLeverageResult, SpecialLeverageCurrentPositionAdapter.SpecialLeverageCurrentPositionViewHolder>(diffCallback) {
    var onIconAndCurrencyNameClick: (String?) -> Unit = { }
    var onPositionDetailsClick: (SpecialLeverageResult) -> Unit = {}
    /**
     * Holds no listener until setOnShareButtonClickListener assigns one.
     */
    private var sharePositionClickListener: ((EasyMarginShare) -> Unit)? = null
    /**
     * When false, the current amount is masked as *** instead of showing the formatted value.
     */
    var assetsVisibility: Boolean = true
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SpecialLeverageResult>() {
            override fun areItemsTheSame(
                oldItem: SpecialLeverageResult,
                newItem: SpecialLeverageResult
            ): Boolean {
                // Identity uses full equality, so an edit to any field makes DiffUtil treat the
                // row as removed and reinserted rather than changed.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SpecialLeverageResult,
                newItem: SpecialLeverageResult
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class SpecialLeverageCurrentPositionViewHolder(
        val binding: ItemSpecialLeverageCurrentPositionBinding
    ) : RecyclerView.ViewHolder(binding.root)
    /**
     * Builds the amount text as the comma-formatted value, a space, then marketBase in gray; a
     * null or empty value yields -- instead.
     */
    private fun ItemSpecialLeverageCurrentPositionBinding.spannableStringBuilder(
        value: String?,
        marketBase: String?,
    ): SpannableStringBuilder = SpannableStringBuilder()
        .apply {
            if (value.isNullOrEmpty().not()) {
                append(value!!.formatWithComma())
                    .append(" ")
                    .apply {
                        val baseCurrencyColor =
                            ContextCompat.getColor(root.context, R.color.gray_500)
                        val spanColor = ForegroundColorSpan(baseCurrencyColor)
                        // The span covers only the appended marketBase; when marketBase is null,
                        // start equals end and the span is empty.
                        val start = length
                        if (marketBase != null) {
                            append(marketBase)
                        }
                        val end = length
                        setSpan(spanColor, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    }
            } else {
                append("--")
            }
        }

    @SuppressLint("SetTextI18n")
    private fun startCountAnimation(
        textView: TextView, toValue: Float, marketBase: String?
    ) {
        // Animates to toValue over 500 ms, starting from the text currently shown parsed as a
        // float, or from 0 if that text is not numeric. Each frame writes the raw float, and
        // marketBase does not appear in the text.
        val currentValue = textView.text.toString().toFloatOrNull() ?: 0f
        val animator = ValueAnimator.ofFloat(currentValue, toValue).apply {
            duration = 500
            addUpdateListener { animation ->
                textView.text = animation.animatedValue.toString()
            }
        }
        animator.start()
    }
    fun setOnShareButtonClickListener(sharePosition: (EasyMarginShare) -> Unit) {
        sharePositionClickListener = sharePosition
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(
        holder: SpecialLeverageCurrentPositionViewHolder, position: Int
    ) {
        val model = getItem(position)
        holder.binding.apply {

            currencyNameTextView.text = model.symbol
            currencyImageView.loadCircleCrop(root.context, model.currencyIcon.orEmpty())
            // positionTypeIcon is converted to Int and used as a drawable resource id; when it is
            // null, the recycled view keeps its previous image.
            model.positionTypeIcon?.let {
                positionTypeIconImageView.setImageResource(
                    it.toInt()
                )
            }
            // Hides the divider only on the last row; since this is computed at bind time, a row
            // that was last keeps its hidden divider until it is rebound.
            materialDivider.isVisible = position != currentList.lastIndex


            // Current value is initialInvestment plus realizedPnl, e.g. "100.5" and "-20" give
            // "80.5". A missing or unparsable realizedPnl counts as zero, while a null or
            // unparsable initialInvestment gives null, which displays as --.
            val currentValueString = model.initialInvestment
                ?.let { initialInvestment ->
                    val initialInvestmentBigDecimal = initialInvestment.toBigDecimalOrNull()
                    initialInvestmentBigDecimal?.let { initialBigDecimal ->
                        val realizedPnlString = model.realizedPnl
                        val realizedPnlBigDecimal = realizedPnlString?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        initialBigDecimal.add(realizedPnlBigDecimal).toString()
                    }
                }

            currentAmountTextView.text = if (assetsVisibility.not()) "***" else
                spannableStringBuilder(
                    currentValueString,
                    model.marketBase,
                )

            leverageTextView.text = "${model.leverage}x"
            positionTypeTextView.apply {
                // Without a positionType the text and background are cleared, but the text color
                // stays as set by an earlier bind of this recycled view.
                text = model.positionType?.faName
                background = model.positionType?.let {
                    ContextCompat.getDrawable(
                        context,
                        it.backgroundDrawable
                    )
                }
                model.positionType?.let {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            it.color
                        )
                    )
                }
            }

            // Listeners are reassigned on every bind so they capture this row's model, not one
            // from an earlier bind of the recycled holder.
            root.setOnClickListener {
                onPositionDetailsClick(model)
            }
            currencyNameTextView.setOnClickListener {
                onIconAndCurrencyNameClick(model.market)
            }
            currencyImageView.setOnClickListener {
                onIconAndCurrencyNameClick(model.market)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpecialLeverageCurrentPositionViewHolder = SpecialLeverageCurrentPositionViewHolder(
        ItemSpecialLeverageCurrentPositionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
