/*
 * Shows margin positions in a RecyclerView, one row per PositionModelItem, and forwards row taps
 * to a single OnItemClickListener. The list is held in an AsyncListDiffer keyed by pair symbol, so
 * assigning positionList diffs in the background and updates only the rows that changed.
 * setLoadingItems separately marks the symbols whose reverse action is in progress and rebinds
 * every row. onBindViewHolder fills labels, prices, risk level and PnL from the item, then sets
 * button states in two passes: the frozen-amount check first and the filled/liquidation check
 * last. Private extension properties at the end build the PnL text and color from the item's gross
 * or net figures.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.changeTint
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.standardNumberFieldWithMinus
import com.lorrinia.market.R
import com.lorrinia.market.bottomsheet.InfoBottomSheet
import com.lorrinia.market.databinding.ItemMarginNewPositionBinding
import com.lorrinia.market_tmp.ExtensionFunction.convertToPersianToman
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.model.RiskType
import java.math.BigDecimal

/**
 * The context passed in is used for every string, color, drawable and tooltip lookup, and it is
 * cast to AppCompatActivity when the PnL title is tapped. Any other kind of context throws
 * ClassCastException at that tap.
 */
class NewPositionsAdapter(
    val context: Context
) : RecyclerView.Adapter<NewPositionsAdapter.PositionsHolder>() {

    /**
     * Holds the pair symbols whose reverse button shows its alternate child (index 1) instead of
     * the button. It is replaced as a whole and never changed in place.
     */
    private var loadingSymbolPairs = setOf<String>()

    /**
     * The set is swapped and then every row is rebound, because any row's reverseSwitch may need
     * to change. The differ is bypassed because the item list itself does not change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLoadingItems(set: Set<String>) {
        loadingSymbolPairs = set
        notifyDataSetChanged()
    }

    /**
     * Identity is the pair symbol alone, so two positions with the same symbol count as one item
     * when lists are diffed. Contents are compared with equals, so a change to any compared field
     * rebinds that row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<PositionModelItem>() {
        override fun areItemsTheSame(
            oldItem: PositionModelItem,
            newItem: PositionModelItem
        ): Boolean {
            return oldItem.pair.symbol == newItem.pair.symbol
        }

        override fun areContentsTheSame(
            oldItem: PositionModelItem,
            newItem: PositionModelItem
        ): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * The differ notifies this adapter of inserts, removals and changes after it computes the diff
     * on a background thread.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Reads return the differ's current list, which is the list the rows are bound from. A write
     * only submits the new list, so reading right after a write can still return the old list
     * until the diff is applied.
     */
    var positionList: List<PositionModelItem>
        get() = differ.currentList
        set(value) = differ.submitList(value)


    /**
     * Callbacks fired from row controls. Each one that takes data receives values from the item
     * bound to that row at its last bind.
     */
    interface OnItemClickListener {

        fun onClosePositionClick(
            item: PositionModelItem,
        )

        fun onRiskLevelClick()

        // limitPrice is the entry-price text made by getLimitPrice, so it can be "--" when the
        // position has no average entry price.
        fun reversePositionClick(
            pairSymbol:String,
            limitPrice: String,
            isLong:Boolean,
            firstCurrencyIsBorrowable: Boolean,
            secondCurrencyIsBorrowable: Boolean,
        )

        fun openShareBottomSheet(
            positionModelItem: PositionModelItem
        )
        fun setSlTpClick(
            item: PositionModelItem
        )

        fun onSelectedItemClick(symbol: String)

    }

    /**
     * Null until setOnItemClickListener is called. The row lambdas read this field at click time,
     * so taps before that are ignored, and a later listener also reaches rows that were bound
     * earlier.
     */
    private var onClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onClickListener: OnItemClickListener) {
        this.onClickListener = onClickListener
    }


    inner class PositionsHolder(val binding: ItemMarginNewPositionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Each tooltip is built once per holder and reused for every item the holder shows. The
         * messages are fixed, so they need no rebuilding on bind.
         */
        private val currentBalanceTooltip = context.showTooltip(
            DesignSystemResources.string.margin_position_current_balance_description,
        )

        private val pnlPositionTooltip = context.showTooltip(
            com.lorrinia.market.R.string.margin_position_pnl_description,
        )

        private val liquidPriceTooltip = context.showTooltip(
            DesignSystemResources.string.margin_position_liquid_price_description,
        )

        private val breakEvenTooltip = context.showTooltip(
            com.lorrinia.market.R.string.margin_position_break_even_description,
        )

        /**
         * These listeners are set once per holder rather than on each bind, because none of them
         * depends on the bound item. Each tooltip is shown below its label and dismissed after
         * 3000 ms.
         */
        init {
            binding.run {
                tvCurrentBalance.setOnClickListener {
                    currentBalanceTooltip.showAlignBottom(tvCurrentBalance)
                    currentBalanceTooltip.dismissWithDelay(3000)
                }

                tvPnlPosition.setOnClickListener {
                    val infoBottomSheet = InfoBottomSheet()
                    // Needs the adapter's context to be an AppCompatActivity in order to reach its
                    // supportFragmentManager.
                    infoBottomSheet.show((context as AppCompatActivity).supportFragmentManager, "")
                }

                tvLiquidPrice.setOnClickListener {
                    liquidPriceTooltip.showAlignBottom(tvLiquidPrice)
                    liquidPriceTooltip.dismissWithDelay(3000)
                }

                tvBreakEven.setOnClickListener {
                    breakEvenTooltip.showAlignBottom(tvBreakEven)
                    breakEvenTooltip.dismissWithDelay(3000)
                }
            }
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: PositionsHolder, position: Int) {
        val item = positionList[position]
        // The risk is found by matching risk_name against each RiskType's nameSymbol. When nothing
        // matches, riskType is null and the LOW entry supplies the text, color and icon further
        // down.
        val riskType = RiskType.values().firstOrNull { it.nameSymbol == item.risk_name }


        // The resource is formatted with the quote currency symbol after convertToPersianToman.
        // The same pattern is used for the mark, entry, break-even and current-balance titles
        // below.
        val liqText = context.resources.getString(DesignSystemResources.string.pnl_liquid_price).format(
            item.second_currency_credit.currency.symbol.convertToPersianToman()
        )
        val positionValueText = context.resources.getString(com.lorrinia.market.R.string.position_value).format(
            item.second_currency_credit.currency.symbol.convertToPersianToman()
        )
        val currencyName = item.second_currency_credit.currency.symbol.convertToPersianToman()
        // The first format argument is one of two fixed labels chosen by isShowGrossPnl, so the
        // title follows the same gross-or-net choice as the pnl property.
        val pnlPositionTitleText = context.getString(DesignSystemResources.string.pnl_position_value,if(item.isShowGrossPnl) "ناخالص" else "خالص" ,currencyName)
        val isToman = item.second_currency_credit.currency.symbol == com.lorrinia.market_tmp.MarketBase.Toman.symbol

        holder.binding.run {
            // A long position shows the first currency's position_value. A short one shows the
            // second currency's amount, passed through standardNumberFieldWithMinus. Both use the
            // pair's quote_precision_visible.
            tvCurrentBalanceValue.text = (if(item.isLong) item.first_currency_credit.position_value.toBigDecimal().setFormatWithPrecision(
                item.pair.quote_precision_visible
            ) else item.second_currency_credit.amount.standardNumberFieldWithMinus().toBigDecimal().setFormatWithPrecision(
                item.pair.quote_precision_visible
            ))

            // Listeners set on each bind capture the current item. Rebinding a recycled holder
            // replaces them, so taps always report the item now shown.
            lvItemMarginPosition.setOnClickListener {
                onClickListener?.onSelectedItemClick(item.pair.symbol)
            }


            btnClosePosition.setOnClickListener {
                onClickListener?.onClosePositionClick(item)
            }

            tvMarkPrice.setOnClickListener {
                // Unlike the holder's fixed tooltips, this one is built on every tap, because its
                // format arguments (buy/sell and long/short) depend on item.isLong.
                val balloon = context.showTooltip(
                    R.string.ask_or_bid_tooltip,
                    arrayOf(
                    (if (item.isLong) context.getString(R.string.buy) else context.getString(
                        R.string.sell
                    )),
                    (if (item.isLong) context.getString(DesignSystemResources.string.long_fa) else context.getString(
                        DesignSystemResources.string.short_fa
                    ))),
                )
                balloon.showAlignBottom(tvMarkPrice)
                balloon.dismissWithDelay(3000)
            }

            // Child 1 is shown while the item's share is loading, and child 0 otherwise.
            vsShare.displayedChild = if (item.isLoadingShare) 1 else 0
            tvBaseCurrency.text = "${item.second_currency_credit.currency.symbol} \\ "
            tvTargetCurrency.text = item.first_currency_credit.currency.symbol
            persianNameCurrencies.text = context.getString(R.string.persian_currency_name,item.first_currency_credit.currency.name_fa, item.second_currency_credit.currency.name_fa)

            tvMarkPriceValue.text = item.askOrBidPrice.toBigDecimal().formatWithComma(item.pair.price_precision)
            tvBreakEvenValue.text = item.break_even_point.toBigDecimal().formatWithComma(item.pair.price_precision)
            tvLiquidPrice.text = liqText
            // A null liquidation price shows "--" instead of a number.
            tvLiquidPriceValue.text = item.liquidation_price?.toBigDecimal()?.setFormatWithPrecision(item.pair.price_precision) ?: "--"
            tvEntryPriceValue.text = getLimitPrice(item)
            tvPnlPosition.text = pnlPositionTitleText
            tvPnlPositionValue.text = item.pnlValue
            tvPnlPositionValue.setTextColor(
                ContextCompat.getColor(
                    tvPnlPositionValue.context,
                    item.pnlColor
                )
            )
            tvRiskLevel.text = riskType?.faName ?: RiskType.LOW.faName
            // debt_ratio is formatted with zero decimals and prefixed with a percent sign. The
            // color comes from the matched RiskType, or from LOW when there is no match.
            tvRiskLevelValue.text = "%" + item.debt_ratio.setFormatFixPrecision(0)
            tvRiskLevelValue.setTextColor(
                ContextCompat.getColor(
                    context,
                    riskType?.textColor ?: RiskType.LOW.textColor
                )
            )
            ivRiskLevel.setImageResource(riskType?.icon ?: RiskType.LOW.icon)

            tvTypeOrder.text =
                if (item.isLong) context.getString(DesignSystemResources.string.long_fa) else context.getString(
                    DesignSystemResources.string.short_fa
                )
            val orderTypeTextColor = if (item.isLong) {
                DesignSystemResources.color.green_500
            } else {
                DesignSystemResources.color.red_500
            }
            tvTypeOrder.setTextColor(context.getColor(orderTypeTextColor))
            val orderTypeBackground = if (item.isLong) {
                DesignSystemResources.drawable.rectangle_bg_state_green
            } else {
                DesignSystemResources.drawable.rectangle_bg_state_error
            }
            tvTypeOrder.setBackgroundDrawable(ContextCompat.getDrawable(context, orderTypeBackground))

            // The generic title appears only when both trigger prices are null. Otherwise each
            // side is formatted at price_precision, and a null or empty side shows "---". If both
            // are empty strings, the else branch still runs and the title shows "---" twice.
            titleSlTp.text =
                if (item.trigger_price.sl_price == null && item.trigger_price.tp_price == null) {
                    context.resources.getString(DesignSystemResources.string.sl_tp_position)
                } else {
                    context.getString(
                        DesignSystemResources.string.sl_tp_price,
                        (if (!item.trigger_price.sl_price.isNullOrEmpty()) {
                            item.trigger_price.sl_price?.toBigDecimal().setFormatWithPrecision(
                                item.pair.price_precision
                            )
                        } else "---"),
                        (if (!item.trigger_price.tp_price.isNullOrEmpty()) {
                            item.trigger_price.tp_price?.toBigDecimal().setFormatWithPrecision(
                                item.pair.price_precision
                            )
                        } else "---")
                    )
                }

            tvMarkPrice.text = context.resources.getString(DesignSystemResources.string.live_price_fa)
                .format(item.second_currency_credit.currency.symbol.convertToPersianToman())
            tvEntryPrice.text = context.resources.getString(DesignSystemResources.string.entry_price_fa)
                .format(item.second_currency_credit.currency.symbol.convertToPersianToman())
            tvBreakEven.text = context.resources.getString(com.lorrinia.market.R.string.break_even_value)
                .format(item.second_currency_credit.currency.symbol.convertToPersianToman())
            tvCurrentBalance.text = context.resources.getString(com.lorrinia.market.R.string.current_balance_price)
                .format(item.second_currency_credit.currency.symbol.convertToPersianToman())

            // The switch must be set on every bind. A recycled holder would otherwise keep the
            // loading child from the symbol it showed before.
            if (loadingSymbolPairs.contains(item.pair.symbol)) {
                reverseSwitch.displayedChild = 1
            } else {
                reverseSwitch.displayedChild = 0
            }

            llSetSlTp.setOnClickListener {
                onClickListener?.setSlTpClick(item)
            }

            tvRiskLevel.setOnClickListener {
                onClickListener?.onRiskLevelClick()
            }

            ivRiskLevel.setOnClickListener {
                onClickListener?.onRiskLevelClick()
            }

            tvRiskLevelValue.setOnClickListener {
                onClickListener?.onRiskLevelClick()
            }

            btnReversePosition.setOnClickListener {
                onClickListener?.reversePositionClick(
                    item.pair.symbol,
                    getLimitPrice(item),
                    item.isLong,
                    item.first_currency_credit.isBorrowable ?: true,
                    item.second_currency_credit.isBorrowable ?: true
                )
            }

            btnShare.setOnClickListener {
                onClickListener?.openShareBottomSheet(item)
            }
        }

        // frozen_amount is compared as a string, so only the literal "0" counts. A value such as
        // "0.00" takes the else branch. The block after this one runs later and sets the enabled
        // state and text color of btnReversePosition and btnShare again, so its values are the
        // ones that remain.
        if (item.first_currency_credit.frozen_amount == "0" && item.second_currency_credit.frozen_amount == "0") {
            holder.binding.apply {
                btnReversePosition.setTextColor(
                    ContextCompat.getColor(context, DesignSystemResources.color.gray_100)
                )
                btnReversePosition.isEnabled = true
                btnShare.isEnabled = true
            }
        } else {
            holder.binding.apply {
                btnReversePosition.isEnabled = false
                btnReversePosition.setTextColor(
                    ContextCompat.getColor(context, DesignSystemResources.color.white100)
                )
                btnShare.setBackgroundColor(
                    ContextCompat.getColor(context, DesignSystemResources.color.white100)
                )
                btnShare.isEnabled = false
            }
        }

        // Actions stay available only for a filled order that has a liquidation price
        if (!(item.isOrderFilled && !item.liquidation_price.isNullOrEmpty())) {
            // Both helpers set the SL/TP control too, and every control they touch is set in both
            // branches, so recycled rows get no leftover state for those views.
            holder.binding.apply {
                disableButtons(holder.binding)
            }
        } else {
            holder.binding.apply {
                enableButtons(holder.binding)
            }
        }
    }

    /**
     * Greys out the reverse text, the share tint and the SL/TP title with white100, then disables
     * reverse, share and the SL/TP row.
     */
    private fun disableButtons(holder: ItemMarginNewPositionBinding) {
        holder.run {
            holder.btnReversePosition.setTextColor(
                ContextCompat.getColor(context, DesignSystemResources.color.white100)
            )

            btnShare.changeTint(context, DesignSystemResources.color.white100)

            titleSlTp.setTextColor(
                ContextCompat.getColor(context, DesignSystemResources.color.white100)
            )

            btnReversePosition.isEnabled = false
            btnShare.isEnabled = false
            llSetSlTp.isEnabled = false
        }
    }

    /**
     * The mirror of disableButtons: it restores gray_100 colors and enables the same three
     * controls.
     */
    private fun enableButtons(holder: ItemMarginNewPositionBinding) {
        holder.run {
            holder.btnReversePosition.setTextColor(
                ContextCompat.getColor(context, DesignSystemResources.color.gray_100)
            )

            btnShare.changeTint(context, DesignSystemResources.color.gray_100)

            titleSlTp.setTextColor(
                ContextCompat.getColor(context, DesignSystemResources.color.gray_100)
            )

            llSetSlTp.isEnabled = true
            btnReversePosition.isEnabled = true
            btnShare.isEnabled = true
        }

    }

    /**
     * For a Toman-quoted pair the IRT average entry price is used, otherwise the plain average
     * entry price. A null value gives "--". The result is both the entry price shown in the row
     * and the limitPrice passed to reversePositionClick.
     */
    private fun getLimitPrice(item: PositionModelItem): String {
        // The comparison here uses com.lorrinia.extfunctions.MarketBase, while isToman in
        // onBindViewHolder uses com.lorrinia.market_tmp.MarketBase.
        val avgEntryPrice = if (item.second_currency_credit.currency.symbol == MarketBase.Toman.symbol) {
            item.first_currency_credit.irt_average_entry_price
        } else {
            item.first_currency_credit.average_entry_price
        }
        return avgEntryPrice?.let {
            it.toBigDecimal().setFormatFixPrecision(item.pair.price_precision)
        } ?: "--"
    }

    /**
     * Counts the differ's current list, the same list onBindViewHolder indexes, so positions stay
     * in range.
     */
    override fun getItemCount(): Int {
        return positionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionsHolder {
        // The row is inflated against the parent for its layout params without being attached to
        // it, as RecyclerView requires.
        val binding = ItemMarginNewPositionBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_margin_new_position, parent, false)
        )
        return PositionsHolder(binding)
    }
}

// The PnL a row shows: the gross figures when the server asks for them (show_gross_pnl), else the net ones.
private val PositionModelItem.pnl: BigDecimal
    get() = if (isShowGrossPnl) BigDecimal((grossPnl ?: 0.0).toString()) else getPNLNet()

/**
 * The amount part is pnl formatted with commas at price_precision, and the percent part has two
 * decimals, giving "amount (percent%)". The percent comes from grossPnlPercent when gross is
 * shown, with null read as 0.0, otherwise from getPNLNetPercent.
 */
private val PositionModelItem.pnlValue: String
    get() = (if (isShowGrossPnl) BigDecimal((grossPnlPercent ?: 0.0).toString()) else getPNLNetPercent()).let { percent ->
        "${pnl.formatWithComma(pair.price_precision)} (${percent.setFormatWithPrecision(2)}%)"
    }

/**
 * Only a negative PnL is red. A null grossPnl in gross mode becomes 0.0, which is not below zero,
 * so the row shows green_500.
 */
private val PositionModelItem.pnlColor: Int
    get() = if (pnl < BigDecimal.ZERO) DesignSystemResources.color.red_400 else DesignSystemResources.color.green_500
