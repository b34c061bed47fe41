/*
 * Opens the wallet bottom sheets. One is a chooser dialog where the user picks crypto, Toman or
 * internal transfer for a transaction type; the other is the currency picker that the crypto
 * choice leads to. showBottomSheetDialog inflates the chooser layout and fills its texts by
 * transaction type. It then wires each card either to open the picker through
 * showBottomSheetCurrenciesDialog or to hand a wallet URL to the hosting activity's ActionHandler,
 * and each card dismisses the chooser afterwards. Any type other than deposit, CashFlow included,
 * gets the withdrawal texts and links.
 */
package com.lorrinia.extfunctions.deposit

import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel

/**
 * Shows SelectCurrencyBottomSheet on this FragmentManager with the WALLET_CURRENCY code rather
 * than HISTORY_MARKET or ORDER_FILTER. walletCurrencies is passed through unchanged and may be
 * null.
 */
fun FragmentManager.showBottomSheetCurrenciesDialog(
    walletTransactionType: WalletTransactionType,
    isCrypto: Boolean,
    walletCurrencies: List<WalletCurrency>? = null
) {
    SelectCurrencyBottomSheet.createInstance(
        isCrypto,
        WALLET_CURRENCY,
        walletTransactionType,
        walletCurrencies
    ).show(this, "")
}

/**
 * Builds and shows the chooser. activity must implement ActionHandler, because the Toman and
 * internal-transfer clicks cast it. A host that does not implement it throws ClassCastException on
 * the click, not when the dialog opens. from is read only by the deposit Toman analytics event,
 * where null becomes an empty string.
 */
fun showBottomSheetDialog(
    activity: FragmentActivity,
    walletTransactionType: WalletTransactionType,
    walletCurrencies: List<WalletCurrency>? = null,
    from: String? = null
) {
    val bottomSheetDialog = BottomSheetDialog(
        activity,
        DesignSystemResources.style.BottomSheetDialogLightOption
    )
    val bottomSheetView: View = activity.layoutInflater
        .inflate(DesignSystemResources.layout.dialog_dispose, null)
    bottomSheetView.setBackground(
        activity.resources.getDrawable(
            DesignSystemResources.drawable.dialog_backround,
            null
        )
    )
    bottomSheetDialog.setContentView(bottomSheetView)

    val toolbarTitle = bottomSheetView
        .findViewById<TextView>(DesignSystemResources.id.txtTitle)
    val txtDescription = bottomSheetView.findViewById<TextView>(DesignSystemResources.id.txtDescription)

    val irtView = bottomSheetView
        .findViewById<View>(DesignSystemResources.id.cvIrt)
    val internalTransferView = bottomSheetView
        .findViewById<View>(DesignSystemResources.id.cvHighIrt)
    val cryptoView = bottomSheetView
        .findViewById<View>(DesignSystemResources.id.cvCrypto)
    val imgClose = bottomSheetView
        .findViewById<View>(DesignSystemResources.id.imgClose)
    val desc_third_item = bottomSheetView
        .findViewById<TextView>(DesignSystemResources.id.tvDescThirdItem)
    val item1Title =
        bottomSheetView.findViewById<TextView>(DesignSystemResources.id.item1_title)
    val descToman = bottomSheetView
        .findViewById<TextView>(DesignSystemResources.id.tvDescToman)
    val descCrypto = bottomSheetView
        .findViewById<TextView>(DesignSystemResources.id.tvDescCrypto)
    val animator = bottomSheetView.findViewById<ViewSwitcher>(DesignSystemResources.id.vsDividerOr)
    // The title is the type's Persian label, and the description embeds the same label, so for
    // CashFlow both are built from an empty string.
    toolbarTitle.text = walletTransactionType.persianName
    txtDescription.text = "چه نوع ${walletTransactionType.persianName}ی مدنظر شماست؟"
    // Only deposit gets its own texts and the analytics event; every other value falls to the else
    // branch.
    if (walletTransactionType == WalletTransactionType.deposit) {
        item1Title.text = activity.resources.getString(DesignSystemResources.string.title_lorrinia_pay)
        desc_third_item.text =
            activity.resources.getString(DesignSystemResources.string.desc_lorrinia_pay_deposit_wallet)
        descToman.text = activity.resources.getString(DesignSystemResources.string.desc_toman_wallet)
        descCrypto.text = activity.resources.getString(DesignSystemResources.string.desc_crypto_wallet)
        animator.displayedChild = 0
        // Opens the currency picker with isCrypto true and then dismisses the chooser; the picker
        // is a separate fragment, so it stays open after the dismiss.
        cryptoView.setOnClickListener {
            activity.supportFragmentManager.showBottomSheetCurrenciesDialog(
                walletTransactionType,
                true,
                walletCurrencies
            )
            bottomSheetDialog.dismiss()
        }
        // Sends the Toman transaction URL, built from this type's name, to the host inside a
        // CallbackToMainModel whose other fields are 0 and null. It then dismisses the chooser and
        // logs add_balance with the caller's from tag.
        irtView.setOnClickListener {
            (activity as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    0,
                    null,
                    null,
                    "https://app.example/panel/wallet/transaction/${walletTransactionType.name}/Toman"
                )
            )
            bottomSheetDialog.dismiss()
            GTMEvents.setNewEvent(
                "add_balance",
                mutableListOf("where" to (from ?: ""))
            )
        }
        // The internal-transfer link always targets the TetherUS deposit page, whatever
        // walletCurrencies holds.
        internalTransferView.setOnClickListener {
            (activity as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    0,
                    null,
                    null,
                    "https://app.example/panel/wallet/transaction/deposit/TetherUS?type=internalTransfer"
                )
            )
            bottomSheetDialog.dismiss()
        }
        imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    } else {
        // Same layout setup as deposit, but with the withdrawal description strings and no
        // analytics on any click.
        animator.displayedChild = 0
        item1Title.text = activity.resources.getString(DesignSystemResources.string.title_lorrinia_pay)
        desc_third_item.text =
            activity.resources.getString(DesignSystemResources.string.desc_lorrinia_pay_withdraw_wallet)
        descToman.text = activity.resources.getString(DesignSystemResources.string.desc_toman_withdraw_wallet)
        descCrypto.text = activity.resources.getString(DesignSystemResources.string.desc_crypto_withdraw_wallet)
        cryptoView.setOnClickListener {
            activity.supportFragmentManager.showBottomSheetCurrenciesDialog(
                walletTransactionType,
                true,
                walletCurrencies
            )
            bottomSheetDialog.dismiss()
        }
        // Same Toman link shape as the deposit branch; for CashFlow the URL path carries the name
        // CashFlow.
        irtView.setOnClickListener {
            (activity as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    0,
                    null,
                    null,
                    "https://app.example/panel/wallet/transaction/${walletTransactionType.name}/Toman"
                )
            )
            bottomSheetDialog.dismiss()
        }
        // This link is fixed to withdraw, so CashFlow also opens the TetherUS withdraw page.
        internalTransferView.setOnClickListener {
            (activity as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    0,
                    null,
                    null,
                    "https://app.example/panel/wallet/transaction/withdraw/TetherUS?type=internalTransfer"
                )
            )
            bottomSheetDialog.dismiss()
        }
        imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }
    // Shown only after every click listener is wired, so no tap can reach an unwired card.
    bottomSheetDialog.show()

}
