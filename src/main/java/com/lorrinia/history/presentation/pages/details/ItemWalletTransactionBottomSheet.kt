/*
 * Shows one wallet transaction in a bottom sheet dialog. The layout is inflated and filled in the
 * init block, then attached with setContentView. Optional rows for the origin, the internal id,
 * the transaction hash and the destination are hidden when their field is null. The status badge
 * comes either from the network-queue check or from the state lookup. onCreate runs after init and
 * sizes the sheet to the screen height, so the content must already be set before it runs.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction.copyToClipboard
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.deposit.WalletTransactionMode
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.history.R
import com.lorrinia.history.databinding.WalletTransactionDetailBinding
import com.lorrinia.history.domain.deposit.WalletTransaction
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices

/**
 * The constructor arguments are used only inside init and are not kept as fields, so the dialog
 * cannot be refilled later; it needs a new instance.
 */
@SuppressLint("SetTextI18n")
class ItemWalletTransactionBottomSheet(
    context: Context,
    walletTransaction : WalletTransaction,
    walletTransactionMode: WalletTransactionMode,
    walletTransactionType: WalletTransactionType
) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogLightOption) {

    init {
        // The view is inflated with a null parent because the dialog supplies its own container
        // once setContentView is called.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.wallet_transaction_detail,
            null,
            false
        )
        val binding = WalletTransactionDetailBinding.bind(inflate)
        /**
         * on close button click
         */
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        /**
         * LayoutInflater
         */
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            //time
            binding.tvTime.text = walletTransaction.getDateNice()
            //trx
            binding.tvTrx.text = walletTransaction.trx_id
            // tvTrx has already received the null value above; this branch then blanks the title
            // and hides the whole row, so no empty hash line is shown.
            if (walletTransaction.trx_id == null) {
                binding.tvTrxTitle.text = ""
                binding.llTransactionIdTx.visibility = View.GONE
            }
            //amount
            binding.tvAmount.text = walletTransaction.amount.fixScientificNotationPrices()
            binding.tvAmountUnit.text = walletTransaction.currency_symbol
            //currency
            binding.tvCurrencySymbol.text = walletTransaction.currency_symbol
            binding.tvCurrencyPersianName.text = walletTransaction.currency_name_fa
            //sections
            val toOrFrom = walletTransaction.to_or_from
            // The origin row and the transaction-id row are shown or hidden together, so the
            // internal id appears only when to_or_from is present.
            if (toOrFrom != null) {
                binding.llOrigin.visibility = View.VISIBLE
                binding.llTransactionId.visibility = View.VISIBLE
                binding.tvOrigin.text = toOrFrom
                binding.tvTransactionId.text = walletTransaction.id.toString()
            } else {
                binding.llOrigin.visibility = View.GONE
                binding.llTransactionId.visibility = View.GONE
            }
            val destinationAddress = walletTransaction.destination
            if (destinationAddress != null){
                binding.llDestinationAddress.visibility = View.VISIBLE
                binding.tvDestinationAddress.text = destinationAddress
            }else{
                binding.llDestinationAddress.visibility = View.GONE
            }

            //currency icon
            binding.ivCurrency.loadCircleCrop(binding.ivCurrency.context, walletTransaction.currency_symbol.getIconLinkPng())
            /**
             * mode
             */
            if (walletTransactionMode == WalletTransactionMode.internal){
                // For internal transfers, only the label of the origin row changes; the value
                // shown is still to_or_from.
                binding.tvTitleOrigin.text = "مقصد"
            }
        }

        binding.tvStateOrder.apply {
            //We should only check on this part whether our transaction is on the queue to the network
            val haveToHandleToNetworkline =  walletTransaction.isSentToNetworkState(walletTransactionMode,walletTransactionType)
            // The lookup can return null, and then the badge text becomes null while the colours
            // still follow state_name.
            val state = Constants.getNameOfStateName(walletTransaction.state_name)
            if (haveToHandleToNetworkline) {
                text = context.getString(R.string.sent_to_network)
                setTextColor(ContextCompat.getColor(context, DesignSystemResources.color.ready_history_text))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DesignSystemResources.drawable.rectangle_bg_state_ready
                    )
                )
            }else{
                text = state?.persianName
                setTextColor(ContextCompat.getColor(context, getTextColorOfOrderState(walletTransaction.state_name)))
                setBackgroundDrawable(ContextCompat.getDrawable(context, getBackgroundColorOfOrderState(walletTransaction.state_name)))
            }
        }


        binding.ivTrxCopy.setOnClickListener {
            // Each copy handler copies only a non-null value but shows its toast after every
            // click.
            walletTransaction.trx_id?.let { copied -> copied.copyToClipboard(context) }
            context.showToast(context.getString(R.string.txid_copied))
        }


        binding.ivOriginCopy.setOnClickListener {
            walletTransaction.to_or_from?.let { copied -> copied.copyToClipboard(context) }
            context.showToast(context.getString(R.string.origin_copied))
        }

        binding.ivTransactionIdCopy.setOnClickListener {
            walletTransaction.id?.toString()?.let { copied -> copied.copyToClipboard(context) }
            context.showToast(context.getString(R.string.transaction_id_copied))
        }
        binding.ivDestinationAddressCopy.setOnClickListener {
            walletTransaction.destination?.let { copied -> copied.copyToClipboard(context) }
            context.showToast(context.getString(R.string.destination_address_copied))
        }
        // This must run before onCreate, because the design_bottom_sheet container looked up there
        // is created around this content.
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editBottomSheet =
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The non-null assertion throws if the dialog has no container with that id.
        val behavior = BottomSheetBehavior.from(editBottomSheet!!)
        // Resources.getSystem() gives the metrics of the whole display. Setting both the peek and
        // maximum height to this value makes the sheet open at full height instead of
        // half-expanded.
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        behavior.peekHeight = screenHeight
        behavior.maxHeight = screenHeight
    }
}
