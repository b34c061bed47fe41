/*
 * Shows the details of one bank transaction in a bottom sheet dialog. The constructor inflates the
 * layout, fills every field from the given BankTransaction once, and sets the content view, so the
 * data cannot change after construction. When the dialog is first created, onCreate stretches the
 * sheet to the full display height. Closing happens only through the close icon's dismiss call or
 * the dialog's usual dismissal.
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
import com.lorrinia.history.R
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.databinding.BankTransactionDetailBinding
import com.lorrinia.history.domain.deposit.BankTransaction
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices

@SuppressLint("SetTextI18n")
class ItemTransactionDirectBottomSheet constructor(
    context: Context,
    bankTransaction: BankTransaction
) : BottomSheetDialog(context, com.lorrinia.designsystem.R.style.BottomSheetDialogLightOption) {

    init {
        // Inflated with no parent, because the binding root is handed to setContentView below.
        val view =
            BankTransactionDetailBinding.bind(LayoutInflater.from(context).inflate(R.layout.bank_transaction_detail, null))
        with(view) {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvTime.text = bankTransaction.dateNice
            // An empty or null card number means the transaction went to a sheba account, so the
            // sheba is shown instead.
            tvCardNumber.text = if (bankTransaction.card_number.isNullOrEmpty())
                bankTransaction.sheba else bankTransaction.card_number
            // Keeps the label in step with the choice above, so the title matches whichever number
            // is displayed.
            tvTitleNumber.text = if (bankTransaction.card_number.isNullOrEmpty())
                context.resources.getString(R.string.sheba_number) else context.resources.getString(
                R.string.card_number
            )

            // The reference row is hidden only when there is no ref_id; otherwise it keeps its
            // layout visibility.
            if (bankTransaction.ref_id.isNullOrEmpty()){
             llUuid.visibility = View.GONE
            } else {
                tvUuid.text = bankTransaction.ref_id
            }
            tvCommission.text = fixScientificNotationPrices(
                bankTransaction.shaparakCommission
            )
            // The unit label is fixed to Toman for both the commission and the amount.
            tvCommissionUnit.text = "تومان"
            tvAmount.text = fixScientificNotationPrices(
                bankTransaction.amount
            )
            tvAmountUnit.text = "تومان"
            // Maps the raw state name to its display entry; if the lookup finds nothing, the text
            // is set to null.
            tvStateOrder.text = Constants.getNameOfStateName(bankTransaction.state_name)?.persianName
            // The text colour and the background both derive from the same state name, so the
            // badge stays consistent for each order state.
            tvStateOrder.setTextColor(
                ContextCompat.getColor(
                    context, getTextColorOfOrderState(
                        bankTransaction.state_name
                    ))
            )
            tvStateOrder.background =
                ContextCompat.getDrawable(
                    context, getBackgroundColorOfOrderState(
                        bankTransaction.state_name
                    )
                )
        }

        setContentView(view.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up after super.onCreate, once the Material container exists; the non-null
        // assertion throws if that view id is absent.
        val bottomSheet =
            findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Setting both the peek height and the max height to the screen height opens the sheet at
        // its full height instead of partly collapsed.
        behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behaviour.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }

}
