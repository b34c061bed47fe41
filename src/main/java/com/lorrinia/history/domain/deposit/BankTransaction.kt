/*
 * Parcelable record of one bank transaction whose fields keep their JSON key names, except
 * withdraw_status_name, which Gson reads from withdraw_status_name_v2. The getters rebuild display
 * strings on every access: a Persian date, a formatted amount, and masked IBAN and card numbers.
 */
package com.lorrinia.history.domain.deposit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.domain.deposit.toman.directly.PaymentId
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankTransaction(
    val id: Long,
    val currency: String = "Toman",
    val currency_name_fa: String? = "تومان",
    val amount: BigDecimal,
    val ref_id: String?,
    val shaparak_commission: BigDecimal? = BigDecimal.ZERO,
    val created: String,
    val state: Int,
    val state_name: String,
    val sheba: String?,
    val card_number: String?,
    val commission: String?,
    val payment_id: PaymentId?,
    @SerializedName("withdraw_status_name_v2")
    val withdraw_status_name: String?,
    val failReason: FailReason?,
    val statusDescriptionFa: String?
) : Parcelable {
    /**
     * Falls back to zero when shaparak_commission is null.
     */
    val shaparakCommission: BigDecimal
        get() = shaparak_commission ?: BigDecimal.ZERO
    val dateNice : String
        get() {
            // Swaps the space in created for a T so the converter receives an ISO-style date-time.
            val dateTime = ExtensionFunction.convertToPersianDateTime(created.replace(" ", "T"))
            // Joins the pair's two parts with three spaces.
            return "${dateTime.first}   ${dateTime.second}"
        }

    val amountNice: String
        get() {
            // Formats the amount with a fixed precision of zero.
            return with(ExtensionFunction) { amount.setFormatFixPrecision(0) }
        }

    // Masks the middle part of the payment id's IBAN
    val paymentIdShebaFormatStar :String
        get() {
            // Keeps the first six and last four characters behind IR, so a 24-character value
            // becomes 16 characters. Values shorter than six characters throw.
            return payment_id?.sheba?.let { sheba->
                "IR".plus(sheba.substring(startIndex = 0, endIndex = 6))
                    .plus("****")
                    .plus(sheba.substring(startIndex = sheba.length - 4, endIndex = sheba.length))
            }?:""
        }

    val shebaFormatStar :String
        get() {
            // Keeps only the first five leading characters, unlike the payment id version.
            return sheba?.let { sheba ->
                "IR".plus(sheba.substring(startIndex = 0, endIndex = 5))
                    .plus("****")
                    .plus(sheba.substring(startIndex = sheba.length - 4, endIndex = sheba.length))
            }?:""
        }

    val depositCardNumber :String?
        get() {
            // Shows the first six and last four digits, so 16 digits become 14 characters. Returns
            // null rather than an empty string when there is no card.
            return card_number?.let { sheba ->
                sheba.substring(startIndex = 0, endIndex = 6)
                    .plus("****")
                    .plus(sheba.substring(startIndex = sheba.length - 4, endIndex = sheba.length))
            }
        }

}
