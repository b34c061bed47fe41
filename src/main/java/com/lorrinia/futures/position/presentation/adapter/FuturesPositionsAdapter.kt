/*
 * Binds a RecyclerView of open futures positions, one card per position, showing the amount,
 * value, PnL, liquidation, mark, live and entry prices, the side and leverage, and
 * stop-loss/take-profit prices. Rows come from an AsyncListDiffer, so callers hand new lists to
 * differ and read the rows back through positionList. Each holder builds its three title tooltips
 * once, while onBindViewHolder rewrites all texts and click handlers for whatever model the
 * recycled holder now shows. User actions go out through a single OnItemClickListener, which must
 * be registered with setOnItemClickListener before clicks are reported.
 */
package com.lorrinia.futures.position.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.convertToPersianToman
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.futures.databinding.ItemFuturesPositionBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.PositionType

/**
 * The constructor context supplies strings, colors and tooltip balloons for every row, so it
 * should be the hosting screen's context.
 */
class FuturesPositionsAdapter(val context: Context) :
    RecyclerView.Adapter<FuturesPositionsAdapter.PositionsHolder>() {
    /**
     * Every callback receives the model bound to the row at the time of the click, typed as
     * nullable.
     */
    interface OnItemClickListener {
        fun setSlTpClick(item: FuturesPositionItemModel?)
        fun setMarketClick(item: FuturesPositionItemModel?)
        fun onClosePositionClick(item: FuturesPositionItemModel?)
        fun onInstantClosePositionClick(item: FuturesPositionItemModel?)
        fun onSharePositionClick(item: FuturesPositionItemModel?)
    }

    /**
     * Both checks use full equality, so a position whose fields change is treated as a different
     * item and is removed and reinserted rather than updated in place.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<FuturesPositionItemModel>() {
        override fun areItemsTheSame(
            oldItem: FuturesPositionItemModel,
            newItem: FuturesPositionItemModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FuturesPositionItemModel,
            newItem: FuturesPositionItemModel
        ): Boolean = oldItem == newItem
    }

    /**
     * Lists passed to differ.submitList are diffed off the main thread, and currentList only
     * changes once the result is applied.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    val positionList: List<FuturesPositionItemModel>
        get() = differ.currentList

    override fun getItemCount(): Int {
        return positionList.size
    }

    /**
     * Stays null until setOnItemClickListener is called, and every handler calls it with ?. so
     * clicks before then do nothing.
     */
    private var onClickListener: OnItemClickListener? = null
    private var loadingSymbolPairs: Set<String> = emptySet()

    /**
     * Stores the new set and rebinds every row rather than diffing, which is why the lint warning
     * is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLoadingItems(set: Set<String>) {
        loadingSymbolPairs = set
        notifyDataSetChanged()
    }

    /**
     * Holders are inner so they can use the adapter's context for the balloons.
     */
    inner class PositionsHolder(val binding: ItemFuturesPositionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Each balloon is created once per holder and reused on every bind, since its text does
         * not depend on the model.
         */
        private val liquidPriceTooltip: Balloon = context.showTooltip(
            R.string.futures_position_liquid_price_description, emptyArray()
        )


        private val markPriceTooltip: Balloon = context.showTooltip(
            R.string.mark_price_description, emptyArray()
        )


        private val pnlTooltip: Balloon = context.showTooltip(
            R.string.futures_pnl_tooltip, emptyArray()
        )

        init {
            // One listener serves all three titles and picks the balloon by the clicked view's id,
            // so an id outside those three shows nothing.
            val listener = View.OnClickListener { v ->
                val balloon = when (v.id) {
                    binding.pnlTitleTextView.id -> pnlTooltip
                    binding.liquidTitleTextView.id -> liquidPriceTooltip
                    binding.markPriceTitleTextView.id -> markPriceTooltip
                    else -> null
                }

                balloon?.let {
                    // The mark price tooltip opens above its title, the others below
                    if (v.id == binding.markPriceTitleTextView.id) {
                        it.showAlignTop(v)
                    } else {
                        it.showAlignBottom(v)
                    }
                    // Each tooltip closes itself after three seconds.
                    it.dismissWithDelay(3000L)
                }
            }

            binding.pnlTitleTextView.setOnClickListener(listener)
            binding.liquidTitleTextView.setOnClickListener(listener)
            binding.markPriceTitleTextView.setOnClickListener(listener)
        }


    }

    fun setOnItemClickListener(onClickListener: OnItemClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionsHolder {
        val binding = ItemFuturesPositionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return PositionsHolder(binding)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "StringFormatMatches")
    override fun onBindViewHolder(holder: PositionsHolder, position: Int) {
        // The list element is non-null, but it is read as nullable, so every field below is
        // reached with ?. and falls back to a default.
        val model: FuturesPositionItemModel? = positionList[position]
        val binding = holder.binding

        // Handlers are reassigned on each bind so they capture this row's model, because a
        // recycled holder may still carry handlers for an earlier position.
        binding.btnShare.setOnClickListener {
            onClickListener?.onSharePositionClick(model)
        }

        // 1) Amount / Total Value / Quote currency
        binding.amountTitleTextView.text =
            context.getString(R.string.amount_with_unit, model?.baseCurrency?.symbol)

        // A missing or non-numeric amount reaches the formatter as null, and precision defaults to
        // 2 when the market rules or their base precision are absent.
        binding.amountTextView.text = model?.amount?.toBigDecimalOrNull()
            .setFormatWithPrecision(model?.marketRules?.firstCurrencyPrecision ?: 2)


        binding.totalValueTitleTextView.text = context.getString(
            R.string.futures_total_value_title,
            model?.quoteCurrency?.symbol
        )

        binding.totalValueTextView.text = model?.usdtValue

        // 2) PnL + Pnl Percent
        binding.pnlTitleTextView.text = context.getString(
            R.string.futures_pnl_position_value,
            model?.quoteCurrency?.symbol?.convertToPersianToman()
        )
        val pnlPercentModel = model?.pnlPercent?.toPercentUI(false)
        // The text is the formatted PnL followed by the percent in parentheses, for example a
        // formatted PnL of 12.50 and a percent value of 3% give "12.50 (3%)".
        binding.pnlValueTextView.text = model?.pnl
            .setFormatFixPrecision(
                model?.marketRules?.secondCurrencyDisplayPrecision ?: 2
            ) +
                " (" + pnlPercentModel?.value + ")"
        pnlPercentModel?.let {
            binding.pnlValueTextView.setTextColor(
                binding.pnlValueTextView.context.getColor(it.textColor)
            )
        }

        // 3) Liquid / mark / live price
        binding.liquidTitleTextView.text =
            String.format(
                context.resources.getString(R.string.pnl_liquid_price),
                model?.quoteCurrency?.symbol?.convertToPersianToman()
            )


        binding.markPriceTitleTextView.text = context.getString(
            R.string.mark_price_fa,
            model?.quoteCurrency?.symbol
        )

        // A null or unparseable mark price shows "---", and so does a null result from the
        // formatter.
        binding.markPriceTextView.text = model?.markPrice?.toBigDecimalOrNull()?.let {
            it.setFormatWithPrecision(model.marketRules?.pricePrecision ?: 2) ?: "---"
        } ?: "---"


        binding.liquidPriceValueTextView.text = model?.liquidationPrice?.toBigDecimalOrNull()
            ?.let {
                it.setFormatWithPrecision(model.marketRules?.pricePrecision ?: 2) ?: "---"
            } ?: "---"


        binding.livePriceTitleTextView.text =
            context.getString(
                R.string.live_price_fa,
                model?.quoteCurrency?.symbol?.convertToPersianToman()
            )

        // The current price is preferred, and the ask/bid price is used only when the current
        // price is null.
        binding.livePriceTextViewValue.text = (model?.currentPrice ?: model?.askOrBidPrice)
            ?.toBigDecimalOrNull()
            .setFormatWithPrecision(model?.marketRules?.pricePrecision ?: 2)

        // A new balloon is built on each click, because its text depends on this row's position
        // side.
        binding.livePriceTitleTextView.setOnClickListener {
            showLivePriceTooltip(model, binding)
        }

        // 5) Entry Price «Value»
        binding.entryPriceTitleTextView.text =
            context.getString(
                R.string.entry_price_fa,
                model?.quoteCurrency?.symbol?.convertToPersianToman()
            )

        // Positions quoted in Tether use the USDT average entry price, and every other quote
        // currency, including a null one, uses the IRT average.
        var averageEntryPriceDecimal: String? = null
        if (model?.quoteCurrency?.symbol == MarketBase.Tether.symbol) {
            averageEntryPriceDecimal = model?.usdtAverageEntryPrice
        } else {
            averageEntryPriceDecimal = model?.irtAverageEntryPrice
        }

        binding.entryPriceTextView.text = averageEntryPriceDecimal?.toBigDecimalOrNull()
            .setFormatWithPrecision(model?.marketRules?.pricePrecision ?: 2)


        // 6) Long/Short + leverage
        model?.positionType?.let { type ->
            val chip: Chip = binding.leverageAndPositionTypeChip
            // The chip reads the localized side name, a space, the leverage as an integer and "X",
            // for example leverage 10 gives "<side> 10X".
            chip.text = "${chip.context.getString(type.nameFa)} ${model.leverage?.toInt().toString()}X"
            // The text and background colors come from the position type, so long and short look
            // different; with no type the chip keeps whatever it showed before.
            chip.setTextColor(chip.context.getMyColor(type.textColor))
            chip.setChipBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(chip.context, type.backgroundColor)
                )
            )
        }

        // 7) Farsi persian names
        binding.baseCurrencyTextView.text = model?.baseCurrency?.symbol
        binding.quoteCurrencyTextView.text = "/${model?.quoteCurrency?.symbol}"

        binding.persianNameCurrencies.text =
            "${model?.baseCurrency?.nameFa}-${model?.quoteCurrency?.nameFa}"

        // 8) تریگر قیمت‌ها
        binding.titleSlTp.text = if (model?.triggerPricesModel?.slPrice != null ||
            model?.triggerPricesModel?.tpPrice != null) {
            context.getString(
                R.string.sl_tp_price,
                if (!model?.triggerPricesModel?.slPrice.isNullOrEmpty())
                    model?.triggerPricesModel?.slPrice?.toBigDecimalOrNull()
                        .setFormatWithPrecision(model?.marketRules?.pricePrecision ?: 2)
                else "---",
                if (!model?.triggerPricesModel?.tpPrice.isNullOrEmpty())
                    model?.triggerPricesModel?.tpPrice?.toBigDecimalOrNull()
                        .setFormatWithPrecision(model?.marketRules?.pricePrecision ?: 2)
                else "---"

            )
        } else {
            // With neither trigger set, the title falls back to the plain stop-loss/take-profit
            // label.
            context.resources.getString(R.string.sl_tp_position)
        }

        binding.llSetSlTp.setOnClickListener {
            onClickListener?.setSlTpClick(model)
        }

        binding.btnClosePosition.setOnClickListener {
            onClickListener?.onClosePositionClick(model)
        }

        binding.btnInstantClosePosition.setOnClickListener {
            onClickListener?.onInstantClosePositionClick(model)
        }


        // One shared listener sends taps on the pair name, chip and symbols to setMarketClick.
        val clickListener = View.OnClickListener {
            onClickListener?.setMarketClick(model)
        }

        listOf(
            binding.persianNameCurrencies,
            binding.leverageAndPositionTypeChip,
            binding.baseCurrencyTextView,
            binding.quoteCurrencyTextView,
        ).forEach { view ->
            view.setOnClickListener(clickListener)
        }


    }

    /**
     * Fills the live-price tooltip with the localized position side and a buy/sell word: SHORT
     * gives sell, and LONG or a missing type gives buy, with an empty side name when the type is
     * null.
     */
    private fun showLivePriceTooltip(
        model: FuturesPositionItemModel?,
        binding: ItemFuturesPositionBinding
    ) {
        val balloon = context.showTooltip(
            R.string.live_price_tooltip,
            arrayOf(model?.positionType?.let { context.getString(it.nameFa) }.orEmpty(), context.getString(
                if (model?.positionType == PositionType.SHORT)
                    R.string.sell else R.string.buy
            ))
        )

        // The tooltip opens below the live-price title and closes after three seconds, like the
        // holder's own tooltips.
        balloon.showAlignBottom(binding.livePriceTitleTextView)
        balloon.dismissWithDelay(3000L)
    }
}
