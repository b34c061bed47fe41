/*
 * Shows one bank transaction's details in a bottom sheet. createInstance packs the transaction,
 * its type and its mode into fragment arguments, and lazy properties read them back when the view
 * is built. onViewCreated makes the sheet as tall as the screen, fills the binding with the net
 * amount, commission, account number, reference id and state badge, and wires the click listeners.
 * It calls setupObservers last. Clicking the link button asks the view model for a link by
 * transaction id, and the view model's LiveData and events then drive the button's visibility, a
 * loading child, a browser launch or an error toast.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.WithdrawTransactionState
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.R
import com.lorrinia.history.databinding.BankTransactionDetailBinding
import com.lorrinia.history.domain.deposit.BankTransaction
import com.lorrinia.history.domain.deposit.FailReason
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.domain.enums.TransactionType
import com.lorrinia.history.presentation.pages.childs.TransactionMode
import com.lorrinia.history.presentation.pages.details.item_transaction.ui.ItemTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class ItemTransactionBottomSheet : Hilt_ItemTransactionBottomSheet<BankTransactionDetailBinding>(
    BankTransactionDetailBinding::inflate
) {
    /**
     * The keys are private, so createInstance is the only code that writes the arguments the lazy
     * properties expect.
     */
    companion object {
        private const val BANK_TRANSACTION_KEY = "bank_transaction_key"
        private const val TRANSACTION_TYPE_KEY = "transaction_type_key"
        private const val TRANSACTION_MODE_KEY = "transaction_mode_key"
        /**
         * Values go through the arguments Bundle rather than the constructor because fragments are
         * recreated from their arguments. The transaction is stored as a Parcelable and both enums
         * as Serializable.
         */
        fun createInstance(
            bankTransaction: BankTransaction,
            transactionType: TransactionType,
            transactionMode: TransactionMode
        ): ItemTransactionBottomSheet {
            val args = Bundle().apply {
                putParcelable(BANK_TRANSACTION_KEY, bankTransaction)
                putSerializable(TRANSACTION_TYPE_KEY, transactionType)
                putSerializable(TRANSACTION_MODE_KEY, transactionMode)
            }
            return ItemTransactionBottomSheet().apply {
                arguments = args
            }
        }
    }

    /**
     * This is first read in onViewCreated. requireArguments throws if no arguments were set, and
     * the !! throws if this key is absent.
     */
    private val bankTransaction: BankTransaction by lazy {
        requireArguments().getParcelable(BANK_TRANSACTION_KEY)!!
    }
    /**
     * The cast to a non-null type fails if the key is absent.
     */
    private val transactionType: TransactionType by lazy {
        requireArguments().getSerializable(TRANSACTION_TYPE_KEY) as TransactionType
    }
    private val transactionMode: TransactionMode by lazy {
        requireArguments().getSerializable(TRANSACTION_MODE_KEY) as TransactionMode
    }

    /**
     * Only a DEPOSIT in GATEWAY mode takes shaparakCommission instead of the string commission,
     * both in the net price and in the commission row.
     */
    private val isGatewayDeposit
        get() = transactionType == TransactionType.DEPOSIT && transactionMode == TransactionMode.GATEWAY

    private val viewModel: ItemTransactionViewModel by viewModels()

    private fun setupObservers() {
        viewModel.isTransactionButtonVisible.observe(viewLifecycleOwner) { isButtonVisible ->
            binding.transactionLinkButtonLayout.run {
                // This checks the observed value, not the deposit/gateway mode; the layout shows
                // only when that value is true and the type is WITHDRAW.
                visibility = if (isButtonVisible && transactionType == TransactionType.WITHDRAW) View.VISIBLE else View.GONE
            }
        }

        viewModel.isTransactionLinkLoading.observe(viewLifecycleOwner) { isGettingTransactionLink ->
            binding.transactionLinkButtonLayout.run {
                // While the link is loading the layout shows child index 1; otherwise it shows
                // child 0.
                displayedChild = if (isGettingTransactionLink) 1 else 0
            }
        }

        viewModel.goToBrowserEvent.observeEvent(viewLifecycleOwner) {
            // runCatching swallows any exception from startActivity, for example when no app can
            // handle the URI, so the sheet stays open.
            runCatching { startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) }) }
        }

        viewModel.showToastEvent.observeEvent(viewLifecycleOwner) {
            // The event payload is ignored and the same generic error string is always shown.
            showToast(requireContext(), getString(R.string.an_error_occurred))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting peek and max height to the full screen height makes the sheet open fully
        // expanded. If the Material sheet view is not found, the default behaviour stays.
        dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.let { bottomSheetView ->
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvTime.text = bankTransaction.dateNice
        // Both rows are made visible first. Only the gateway branch with a non-positive commission
        // hides the commission row again.
        binding.llCommissionDeposit.visibility = View.VISIBLE
        binding.llDepositPrice.visibility = View.VISIBLE

        // Compute net deposit price (price without commission)
        val netDepositPrice = bankTransaction.amount.subtract(
            if (isGatewayDeposit) bankTransaction.shaparakCommission
            else bankTransaction.commission?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        )
        // Precision is 0 when currency equals "Toman" and 2 otherwise. For example, a non-gateway
        // amount of 100000 with commission "2500" gives 97500. A null or non-numeric commission
        // subtracts zero.
        binding.tvDepositPrice.text = with(ExtensionFunction) {
            netDepositPrice.setFormatWithPrecision(if (bankTransaction.currency == "Toman") 0 else 2)
        }
        binding.tvDepositUnit.text = bankTransaction.currency_name_fa ?: getString(R.string.toman)

        if (isGatewayDeposit) {
            // A zero or negative shaparakCommission hides the whole commission row instead of
            // showing 0.
            if (bankTransaction.shaparakCommission > BigDecimal.ZERO) {
                binding.tvCommissionUnit.text = bankTransaction.currency_name_fa ?: getString(R.string.toman)
                binding.tvCommission.text = with(ExtensionFunction) {
                    bankTransaction.shaparakCommission.setFormatWithPrecision(
                        if (bankTransaction.currency == "Toman") 0 else 2
                    )
                }
            } else {
                binding.llCommissionDeposit.visibility = View.GONE
            }
        } else {
            binding.tvCommissionUnit.text = bankTransaction.currency_name_fa ?: getString(R.string.toman)
            binding.tvCommission.text = with(ExtensionFunction) {
                // This path parses the commission as a Double and uses formatWithComma rather than
                // the currency-based precision. A null or unparseable commission passes null to
                // formatWithComma.
                bankTransaction.commission?.toDoubleOrNull().formatWithComma()
            }
        }

        // When both card_number and sheba are null, the value comes from payment_id's sheba.
        // Otherwise the card number is shown only for a DEPOSIT with a non-empty card_number. For
        // example, a WITHDRAW that has both values shows "IR " followed by sheba.
        binding.tvCardNumber.text = if (bankTransaction.card_number == null && bankTransaction.sheba == null) {
            "IR ${bankTransaction.payment_id?.sheba}"
        } else {
            if (bankTransaction.card_number.isNullOrEmpty() || transactionType != TransactionType.DEPOSIT)
                "IR ${bankTransaction.sheba}"
            else
                bankTransaction.card_number
        }

        // This uses the same conditions as tvCardNumber, so the label always matches the kind of
        // number shown.
        binding.tvTitleNumber.text = if (bankTransaction.card_number == null && bankTransaction.sheba == null) {
            requireContext().resources.getString(R.string.sheba_number)
        } else {
            if (bankTransaction.card_number.isNullOrEmpty() || transactionType != TransactionType.DEPOSIT) {
                requireContext().resources.getString(R.string.sheba_number)
            } else {
                requireContext().resources.getString(R.string.card_number)
            }
        }

        // When ref_id is null or empty the row is hidden and tvUuid is left unset.
        if (bankTransaction.ref_id.isNullOrEmpty()) {
            binding.llUuid.visibility = View.GONE
        } else {
            binding.tvUuid.text = bankTransaction.ref_id
        }
        // This shows the gross amount, unlike tvDepositPrice, which has the commission subtracted.
        binding.tvAmount.text = fixScientificNotationPrices(bankTransaction.amount)
        // The fallback here is a fixed literal rather than the R.string.toman resource used for
        // the other unit labels.
        binding.tvAmountUnit.text = bankTransaction.currency_name_fa ?: "\u062a\u0648\u0645\u0627\u0646"

        // A withdraw_status_name that findState recognises takes precedence. Otherwise the colours
        // come from state_name, and the text comes from INSUFFICIENT_BALANCE or from the
        // state-name lookup.
        binding.tvStateOrder.apply {
            WithdrawTransactionState.findState(bankTransaction.withdraw_status_name)?.let { state ->
                text = context.getString(state.nameResId)
                setTextColor(ContextCompat.getColor(context, with(WithdrawTransactionState) { state.getTextColor() }))
                background = ContextCompat.getDrawable(
                    context,
                    with(WithdrawTransactionState) { state.getBackgroundColor() },
                )
            } ?: run {
                if (bankTransaction.failReason == FailReason.INSUFFICIENT_BALANCE) {
                    text = context.getString(com.lorrinia.designsystem.R.string.insufficient_balance)
                } else {
                    // If the lookup returns null, the text is set to null and the badge shows no
                    // text.
                    text = Constants.getNameOfStateName(bankTransaction.state_name)?.persianName
                }
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        getTextColorOfOrderState(bankTransaction.state_name)
                    )
                )
                background = ContextCompat.getDrawable(
                    requireContext(),
                    getBackgroundColorOfOrderState(bankTransaction.state_name)
                )
            }
        }

        // The result does not come back here. It arrives through the observers registered in
        // setupObservers.
        binding.transactionLinkButtonLayout.setOnClickListener { viewModel.loadTransactionLink(bankTransaction.id) }

        // The copy happens only when ref_id is non-null, but the confirmation toast is shown
        // either way.
        binding.ivUuidCopy.setOnClickListener { _ ->
            bankTransaction.ref_id?.let {
                with(ExtensionFunction) { it.copyToClipboard(requireContext()) }
            }
            showToast(requireContext(), requireContext().getString(R.string.ref_id_copied))
        }
        // This is called after the views are filled. The observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        setupObservers()
    }
}
