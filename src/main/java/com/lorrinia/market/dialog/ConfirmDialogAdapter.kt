/*
 * Fills the confirmation dialog's list from BodyConfirmTradeModel rows, which setConfirmDialogList
 * replaces as a whole. Each row resolves its title string through the constructor's context and
 * formats the value when it parses as a number. It shows the tip icon only for row types that have
 * one.
 */
package com.lorrinia.market.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.databinding.ItemOrderConfirmDialogBinding
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel

/** The rows of the order confirmation dialog: a title, the value with its precision and the currency. */
class ConfirmDialogAdapter(private val context: Context) :
    RecyclerView.Adapter<ConfirmDialogAdapter.ConfirmHolder>() {

    class ConfirmHolder(val binding: ItemOrderConfirmDialogBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<BodyConfirmTradeModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setConfirmDialogList(list: List<BodyConfirmTradeModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConfirmHolder(ItemOrderConfirmDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ConfirmHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            // A title of 0 means no string resource, so the title stays empty and no lookup is
            // made.
            tvTitle.text = if (item.typeItemDialog.title != 0) context.getString(item.typeItemDialog.title) else ""
            // A value that is not a number, such as "--", is shown as given; a missing precision
            // falls back to 8.
            tvValue.text = item.value.toBigDecimalOrNull()?.setFormatWithPrecision(item.precision ?: 8) ?: item.value
            tvCurrencyValue.text = item.currency
            // An icon of -1 marks a row without a tip; the icon image itself is not set here.
            ivTip.visibility = if (item.typeItemDialog.icon != -1) View.VISIBLE else View.GONE
        }
    }
}
