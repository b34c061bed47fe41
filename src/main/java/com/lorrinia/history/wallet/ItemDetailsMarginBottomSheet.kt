/*
 * Shows a bottom-sheet dialog with the details of one margin wallet entry: a pair of currency
 * credits plus the mark and liquidation prices. The init block fills every view and wires every
 * click listener once, from the WalletMargin passed in, and only then sets the inflated layout as
 * content. onCreate runs later, when the dialog is created, and stretches the sheet to the display
 * height. The transfer and buy/sell buttons hand a pair key to the caller's callbacks and close
 * the sheet, while each info icon goes through showCase to toggle a tooltip chosen by
 * ShowcaseType.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R
import com.lorrinia.history.databinding.MarginDetailItemBinding
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.WalletMargin

/**
 * Lint's SetTextI18n check is suppressed because several labels are built by joining strings in
 * code, such as the " / " suffix and the "-" between the two names.
 */
@SuppressLint("SetTextI18n")
class ItemDetailsMarginBottomSheet(
    context: Context,
    val walletCurrency: WalletMargin,
    val openTransferPage: (String) -> Unit,
    val openMarketPage: (String) -> Unit
) :
    BottomSheetDialog(context, com.lorrinia.designsystem.R.style.BottomSheetDialogLightOption) {

    init {
        // The layout is inflated with no parent and is not attached. It becomes the dialog content
        // only at the end of init, after every view has been bound.
        val binding = MarginDetailItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.margin_detail_item, null, false)
        )
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Fills the first-currency column. Each label is a string resource formatted with the
        // symbol, and each value field shows the credit's field unchanged, with no formatting
        // here.
        walletCurrency.firstCurrencyCredit.let {
            val currency = it.currency.symbol
            binding.tvTotalFirst.text = context.resources.getString(R.string.total_asset, currency)
            binding.tvValueTotalFirst.text = it.amount
            binding.tvAvailableFirst.text =
                context.resources.getString(R.string.available_balance_currency, currency)
            binding.tvValueAvailableFirst.text = it.availableAmount
            binding.tvBorrowFirst.text = context.resources.getString(R.string.borrowed_currency, currency)
            binding.tvValueBorrowFirst.text = it.borrow
            binding.tvRevivalFirst.text = context.resources.getString(R.string.revivalFee, currency)
            binding.tvValueRevivalFirst.text = it.interest
            binding.tvPositionFirst.text = context.resources.getString(R.string.position, currency)
            binding.tvValuePositionFirst.text = it.position

            binding.tvPositionValueFirst.text =
                context.resources.getString(R.string.position_value, currency)
            binding.tvValuePositionValueFirst.text = it.positionValue

            binding.tvSymbolFirst.text = currency
            binding.tvSymbolFaFirst.text = it.currency.nameFa
            binding.tvFirstCurrency.text = currency
            // The second block below runs after this one and sets this view again. Its value is
            // the one left on screen.
            binding.tvSecondCurrency.text =
                walletCurrency.secondCurrencyCredit.currency.symbol.toString() + " / "
            val firstCurrencyFa = it.currency.nameFa
            val secondCurrencyFa = walletCurrency.secondCurrencyCredit.currency.nameFa
            // Joins the two localized names with a hyphen, so names "A" and "B" show as "A-B". The
            // second block writes the same text again in the same order.
            binding.tvMarketPersianName.text = firstCurrencyFa + "-" + secondCurrencyFa

            // The icon path is derived from the symbol alone and loaded into the image view with a
            // circle crop.
            val iconFirstPath = ExtensionFunction.getIconLinkPng(currency)
            binding.ivIconFirst.loadCircleCrop(
                binding.ivIconFirst.context,
                iconFirstPath
            )
        }
        // Mirrors the first block for the second credit, filling the second column's views.
        walletCurrency.secondCurrencyCredit.let {
            val currency = it.currency.symbol
            binding.tvTotalSecond.text = context.resources.getString(R.string.total_asset, currency)
            binding.tvValueTotalSecond.text = it.amount
            binding.tvAvailableSecond.text =
                context.resources.getString(R.string.available_balance_currency, currency)
            binding.tvValueAvailableSecond.text = it.availableAmount
            binding.tvBorrowSecond.text =
                context.resources.getString(R.string.borrowed_currency, currency)
            binding.tvValueBorrowSecond.text = it.borrow
            binding.tvRevivalSecond.text = context.resources.getString(R.string.revivalFee, currency)
            binding.tvValueRevivalSecond.text = it.interest
            binding.tvPositionSecond.text = context.resources.getString(R.string.position, currency)
            binding.tvValuePositionSecond.text = it.position

            binding.tvPositionValueSecond.text =
                context.resources.getString(R.string.position_value, currency)
            binding.tvValuePositionValueSecond.text = it.positionValue

            binding.tvSymbolSecond.text = currency
            binding.tvSymbolFaSecond.text = it.currency.nameFa
            binding.tvSecondCurrency.text = currency
            // This overwrites the previous line, so the view ends up as the symbol followed by " /
            // ". For example, "USDT" becomes "USDT / ".
            binding.tvSecondCurrency.text = (it.currency.symbol + " / ").toString()
            val firstCurrencyFa = walletCurrency.firstCurrencyCredit.currency.nameFa
            val secondCurrencyFa = it.currency.nameFa
            binding.tvMarketPersianName.text = firstCurrencyFa + "-" + secondCurrencyFa

            val iconSecondPath = ExtensionFunction.getIconLinkPng(currency)
            binding.ivIconSecond.loadCircleCrop(
                binding.ivIconSecond.context,
                iconSecondPath
            )
        }
        binding.apply {
            tvValueMarkPrice.text = walletCurrency.markPrice
            // A null liquidation price is shown as "--" instead of empty text.
            tvValueLiquidationPrice.text = walletCurrency.liquidationPrice ?: "--"
        }
        val firstCurrencySymbol = walletCurrency.firstCurrencyCredit.currency.symbol
        val secondCurrencySymbol = walletCurrency.secondCurrencyCredit.currency.symbol
        // Market pair key in the form FIRST_SECOND
        binding.btnTransfer.setOnClickListener {
            // With symbols "BTC" and "USDT" the key is "BTC_USDT". The callback runs first, and
            // the sheet closes after it returns.
            openTransferPage("${firstCurrencySymbol}_${secondCurrencySymbol}")
            dismiss()
        }
        binding.btnBuySell.setOnClickListener {
            openMarketPage("${firstCurrencySymbol}_${secondCurrencySymbol}")
            dismiss()
        }
        // The first and second columns map their matching icons to the same ShowcaseType, so both
        // columns show identical tooltip text for a given row.
        binding.apply {
            ivInfoTotalFirst.setOnClickListener {
                showCase(ivInfoTotalFirst, ShowcaseType.TOTAL_BALANCE)
            }
            ivInfoAvailableFirst.setOnClickListener {
                showCase(ivInfoAvailableFirst, ShowcaseType.AVAILABLE_BALANCE)
            }
            ivInfoBorrowFirst.setOnClickListener {
                showCase(ivInfoBorrowFirst, ShowcaseType.BORROWED)
            }
            ivInfoRevivalFirst.setOnClickListener {
                showCase(ivInfoRevivalFirst, ShowcaseType.REVIVAL_FEE)
            }
            ivInfoPositionValueFirst.setOnClickListener {
                showCase(ivInfoPositionValueFirst, ShowcaseType.POSITION_VALUE)
            }
            ivInfoPositionFirst.setOnClickListener {
                showCase(ivInfoPositionFirst, ShowcaseType.POSITION)
            }

            ivInfoTotalSecond.setOnClickListener {
                showCase(ivInfoTotalSecond, ShowcaseType.TOTAL_BALANCE)
            }
            ivInfoAvailableSecond.setOnClickListener {
                showCase(ivInfoAvailableSecond, ShowcaseType.AVAILABLE_BALANCE)
            }
            ivInfoBorrowSecond.setOnClickListener {
                showCase(ivInfoBorrowSecond, ShowcaseType.BORROWED)
            }
            ivInfoRevivalSecond.setOnClickListener {
                showCase(ivInfoRevivalSecond, ShowcaseType.REVIVAL_FEE)
            }
            ivInfoPositionValueSecond.setOnClickListener {
                showCase(ivInfoPositionValueSecond, ShowcaseType.POSITION_VALUE)
            }
            ivInfoPositionSecond.setOnClickListener {
                showCase(ivInfoPositionSecond, ShowcaseType.POSITION)
            }

            ivInfoMarkPrice.setOnClickListener { showCase(ivInfoMarkPrice, ShowcaseType.MARK_PRICE) }
            ivInfoLiquidationPrice.setOnClickListener {
                showCase(
                    ivInfoLiquidationPrice,
                    ShowcaseType.LIQUIDATION_PRICE
                )
            }
        }
        // Setting the content here lets BottomSheetDialog wrap it in its sheet container. onCreate
        // then looks up that container by id.
        setContentView(binding.root)
    }

    /**
     * Runs when the dialog is created, after init has set the content. The design_bottom_sheet
     * view must exist by then, or the non-null assertion throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomSheetInternal =
            findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
        // The peek height and the max height both use the full physical display height from system
        // resources, not the window height. As a result the sheet opens at its largest size.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }


    /**
     * Each value selects the tooltip text shown for one info icon. POSITION and POSITION_VALUE map
     * to the equity strings.
     */
    enum class ShowcaseType {
        TOTAL_BALANCE,
        AVAILABLE_BALANCE,
        BORROWED,
        REVIVAL_FEE,
        POSITION,
        POSITION_VALUE,
        MARK_PRICE,
        LIQUIDATION_PRICE,
    }

    /**
     * Maps the type to a string resource and builds a tooltip with an empty format-argument array.
     * If that tooltip reports it is showing, the click dismisses it. Otherwise the tooltip is
     * shown below the tapped icon and closes by itself after 3000 ms.
     */
    private fun showCase(view: AppCompatImageView, type: ShowcaseType) {
        val message = when (type) {
            ShowcaseType.TOTAL_BALANCE -> R.string.tooltip_info_total_balance_margin
            ShowcaseType.AVAILABLE_BALANCE -> R.string.tooltip_info_available_balance_margin
            ShowcaseType.BORROWED -> R.string.tooltip_info_borrowed_margin
            ShowcaseType.REVIVAL_FEE -> R.string.tooltip_info_revival_margin
            ShowcaseType.POSITION -> R.string.tooltip_info_equity_margin
            ShowcaseType.POSITION_VALUE -> R.string.tooltip_info_equity_value_margin
            ShowcaseType.MARK_PRICE -> R.string.tooltip_info_mark_price_margin
            ShowcaseType.LIQUIDATION_PRICE -> R.string.tooltip_info_liquidation_price_margin
        }
        val tooltip = context.showTooltip(message, emptyArray())
        if (tooltip.isShowing) {
            tooltip.dismiss()
        } else {
            tooltip.showAlignBottom(view)
            tooltip.dismissWithDelay(3000L)
        }
    }

    // The close button's click body, for ItemClickRouter.
    companion object {
        /**
         * Closes the given sheet and ignores the view argument. The close icon's listener in init
         * calls dismiss directly rather than this function.
         */
        @JvmStatic fun onCloseClick(sheet: ItemDetailsMarginBottomSheet, view: View) = sheet.dismiss()
    }
}
