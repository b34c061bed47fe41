/*
 * Shows a bottom sheet with three tabs (spot, margin and futures) and, under the open tab, a list
 * of history kinds built as rows in code. On opening, it selects the tab of the current item and
 * shows that tab's list. Switching tabs rebuilds the list through showMenu. Tapping a row passes
 * that item to the callback and closes the sheet. The order of types, of tabTitles and of the
 * added tabs must agree, because tab positions index types.
 */
package com.lorrinia.history

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.HistoryType
import com.lorrinia.designsystem.ItemHistoryModel
import com.lorrinia.designsystem.TypeItems
import com.lorrinia.history.databinding.ItemHistoryMenuBinding
import com.lorrinia.history.databinding.SelectHistoryMenuBottomsheetBinding

/**
 * The history-type menu: one tab per market type (spot, margin, futures), each listing the
 * history kinds of that type; choosing one hands it to onItemChosen and closes the sheet.
 */
class SelectHistoryBottomSheet(
    context: Context,
    private val selectedItem: ItemHistoryModel,
    private val onItemChosen: (ItemHistoryModel) -> Unit
) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogLightOption) {

    /**
     * Inflated without a parent; setContentView in init attaches its root.
     */
    private val binding = SelectHistoryMenuBottomsheetBinding.inflate(LayoutInflater.from(context))
    /**
     * Position in this list is the tab position: 0 is spot, 1 margin, 2 futures.
     */
    private val types = listOf(HistoryType.SPOT, HistoryType.MARGIN, HistoryType.FUTURES)

    init {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        // Titles pair with types by index, so both lists must keep the same length and order.
        val tabTitles = listOf(R.string.spot, R.string.margin, com.lorrinia.designsystem.R.string.futures_fa)
        // Only the tab whose type equals the current item's type is added as selected, and this
        // runs before the listener exists, so it does not call showMenu.
        types.forEachIndexed { index, type ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(tabTitles[index]),
                type == selectedItem.historyType
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // tab.position maps straight into types because tabs were added in that order;
            // reselecting the open tab leaves its list as it is.
            override fun onTabSelected(tab: TabLayout.Tab) = showMenu(types[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first list is drawn here because the initial tab selection fired no listener; a type
        // outside the three falls back to the spot list.
        showMenu(if (selectedItem.historyType in types) selectedItem.historyType else HistoryType.SPOT)
    }

    private fun showMenu(type: HistoryType) {
        // The header repeats the open tab's title; type always comes from types here, so indexOf
        // finds it.
        binding.tvOrderType.text = binding.tabLayout.getTabAt(types.indexOf(type))?.text
        // Clearing first keeps rows from piling up when tabs switch.
        binding.historyList.removeAllViews()
        // SPOT and any other type get the spot list.
        val items = when (type) {
            HistoryType.MARGIN -> listOfMarginHistoryMenu()
            HistoryType.FUTURES -> listOfFuturesHistory()
            else -> listOfHistoryMenu()
        }
        items.forEach { item ->
            val row = ItemHistoryMenuBinding.inflate(LayoutInflater.from(context), binding.historyList, false)
            row.tvTitle.text = item.title
            row.tvDesc.text = item.desc
            row.ivIcon.setImageResource(item.icon)
            // Both id and type must match because one id can sit in two lists: a selected margin
            // ORDERS item highlights only the margin ORDERS row, not the spot one.
            row.clRoot.isSelected = item.id == selectedItem.id && item.historyType == selectedItem.historyType
            row.clRoot.setOnClickListener {
                onItemChosen(item)
                dismiss()
            }
            binding.historyList.addView(row.root)
        }
    }

    /**
     * Builds one model with strings resolved now from the dialog's context; with no desc the
     * description is an empty string.
     */
    private fun item(id: TypeItems, type: HistoryType, title: Int, icon: Int, desc: Int? = null) =
        ItemHistoryModel(id, type, context.getString(title), desc?.let { context.getString(it) } ?: "", icon)

    /**
     * Each call builds fresh models and looks the strings up again.
     */
    fun listOfHistoryMenu(): List<ItemHistoryModel> = listOf(
        item(TypeItems.DEPOSIT, HistoryType.SPOT, R.string.deposit, R.drawable.deposit_history, R.string.deposit_withdraw_desc_history),
        item(TypeItems.WITHDRAW, HistoryType.SPOT, R.string.withdraw, R.drawable.withdraw_history, R.string.deposit_withdraw_desc_history),
        item(TypeItems.ORDERS, HistoryType.SPOT, R.string.orders_history, R.drawable.orders_history),
        item(TypeItems.SWAP, HistoryType.SPOT, R.string.swap, R.drawable.swap_history),
        item(TypeItems.GOLD, HistoryType.SPOT, R.string.gold, R.drawable.swap_history),
        item(TypeItems.DUST, HistoryType.SPOT, R.string.dust_history, R.drawable.dust_history),
        item(TypeItems.PRIZES, HistoryType.SPOT, R.string.awards_history, R.drawable.awards_history),
        item(TypeItems.REFERRAL, HistoryType.SPOT, R.string.recieve_friends_history, R.drawable.receive_friend_history),
        item(TypeItems.RECHARGE_TYPE, HistoryType.SPOT, com.lorrinia.designsystem.R.string.charge, R.drawable.history),
        item(TypeItems.MISC, HistoryType.SPOT, R.string.other_transaction_history, R.drawable.history_more)
    )

    fun listOfMarginHistoryMenu(): List<ItemHistoryModel> = listOf(
        item(TypeItems.ORDERS, HistoryType.MARGIN, R.string.orders_history, R.drawable.orders_history),
        item(TypeItems.TRANSFER, HistoryType.MARGIN, R.string.transfer, R.drawable.swap_history),
        item(TypeItems.LIQUIDATION, HistoryType.MARGIN, R.string.liquidation, R.drawable.history),
        item(TypeItems.BORROW, HistoryType.MARGIN, R.string.borrows, R.drawable.deposit_history),
        item(TypeItems.REPAY, HistoryType.MARGIN, R.string.repay, R.drawable.withdraw_history),
        item(TypeItems.INTEREST, HistoryType.MARGIN, R.string.interest, R.drawable.history_more)
    )

    fun listOfFuturesHistory(): List<ItemHistoryModel> = listOf(
        item(TypeItems.FUTURES_POSITION, HistoryType.FUTURES, R.string.positions, R.drawable.orders_history),
        item(TypeItems.FUTURES_DONE_ORDERS, HistoryType.FUTURES, R.string.futures_done_orders_title, R.drawable.orders_history),
        item(TypeItems.FUTURES_TRANSFER, HistoryType.FUTURES, R.string.transfer, R.drawable.swap_history),
        item(TypeItems.FUTURES_BONUS, HistoryType.FUTURES, R.string.bonus_history_title, R.drawable.awards_history)
    )
}
