/*
 * Converts a Gson-read direct debit transaction into the shared BankTransaction type through an
 * extension in the companion, which copies the date, status texts and commission as they are and
 * reaches through the nested access and account for the card number and sheba.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BankDirectDebitTransactionModel(
    @SerializedName("created")
    val created: String,
    @SerializedName("state_name")
    val stateName: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("commission")
    val commission: String,
    @SerializedName("direct_debit_access")
    val directDebitAccess: BankDirectDebitAccessModel,
    @SerializedName("fail_reason")
    val failReason: FailReason?,
    @SerializedName("status_description")
    val statusDescriptionFa: String?,
) {
    companion object {
        /**
         * BigDecimal(amount) throws NumberFormatException if the amount string is not numeric, so
         * a malformed response fails the whole conversion.
         */
        fun BankDirectDebitTransactionModel.toBankTransaction(): BankTransaction {
            // Fields with no source here get fixed defaults: id and state 0, the rest null.
            return BankTransaction(
                id = 0L,
                amount = BigDecimal(amount),
                ref_id = null,
                card_number = directDebitAccess.account.cardNumber,
                sheba = directDebitAccess.account.sheba,
                created = created,
                state = 0,
                state_name = stateName,
                payment_id = null,
                withdraw_status_name = null,
                commission = commission,
                failReason = failReason,
                statusDescriptionFa = statusDescriptionFa,
            )
        }
    }
}
