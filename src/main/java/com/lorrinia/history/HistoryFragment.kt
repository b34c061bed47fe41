/*
 * Hosts a history screen with a tappable title line and a container, flContainer, where a
 * ChildHistoryFragment for the chosen history menu item is shown. The chosen item is held in
 * selectedItemHistoryModel. Bottom-sheet picks and sticky HistoryEventBus events store a new item,
 * rewrite the title and replace the child fragment. A flow on the shared HistoryViewModel can
 * instead put a date-and-market picker in the same container.
 */
package com.lorrinia.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.HistoryType
import com.lorrinia.designsystem.ItemHistoryModel
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.FragmentManager
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.history.databinding.FragmentHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate,FragmentHistoryBinding::bind,R.layout.fragment_history) {
    /**
     * Both view models are scoped to the host activity, so their state is shared with other
     * fragments in it.
     */
    val historyViewModel: HistoryViewModel by activityViewModels()
    val marketsViewModel: MarketsViewModel by activityViewModels()
    override fun onHide() {
        super.onHide()
        // Records history as the screen that was left when this fragment is hidden.
        marketsViewModel.preNavigationState = IdItem.HISTORY
    }

    override fun onRefresh() {}
    override val hasRefresh = false
    private lateinit var selectedItemHistoryModel: ItemHistoryModel

    //history
    private val selectedItem: SelectHistoryBottomSheet by lazy {
        // Built once, on first access, with the model current at that moment, so later
        // reassignments don't reach it. Only onMessageEvent uses it, and only for its menu lists.
        SelectHistoryBottomSheet(requireActivity(),
            selectedItemHistoryModel,
            ::onSelectedItemModelChosen
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the lateinit field a default before setupEvents, the bottom sheets or an event
        // handler read it.
        selectedItemHistoryModel = ItemHistoryModel()
    }

    override fun getCurrentChildFragment(): Fragment? =
        childFragmentManager.findFragmentById(binding.flContainer.id)

    override fun onViewIsReady() {
        setupObservables()
        setupEvents()
    }

    private fun openMenuHistory() {
        // A new sheet is built on each tap, so it gets the currently selected model, unlike the
        // lazy selectedItem.
        SelectHistoryBottomSheet(
            requireActivity(),
            selectedItemHistoryModel,
            ::openMenuHistoryFor
        ).show()
    }

    private fun openMenuHistoryFor(data: ItemHistoryModel) {
        selectedItemHistoryModel = data
        setTitleDoubleColor(selectedItemHistoryModel.title, selectedItemHistoryModel)
        FragmentManager.showChildFragment(this, ChildHistoryFragment.createInstance(data), binding.flContainer.id, false, false)
    }

    private fun onSelectedItemModelChosen(data: ItemHistoryModel) {
        selectedItemHistoryModel = data
        setTitleDoubleColor(selectedItemHistoryModel.title, selectedItemHistoryModel)
        FragmentManager.showChildFragment(this, ChildHistoryFragment.createInstance(data), binding.flContainer.id, false, false)
    }

    @SuppressLint("SetTextI18n")
    private fun setTitleDoubleColor(title: String, data: ItemHistoryModel) {
        // The OTHER type leaves the text unchanged. Other types get the market word after two
        // spaces, so a title Orders with MARGIN gives Orders followed by the margin string. Any
        // type not listed falls back to the spot string.
        if (data.historyType != HistoryType.OTHER) {
            binding.selectHistory.text = title + "  " + when (data.historyType) {
                HistoryType.SPOT -> getString(R.string.spot)
                HistoryType.MARGIN -> getString(R.string.margin)
                HistoryType.FUTURES ->  getString(com.lorrinia.designsystem.R.string.futures_fa)
                else -> getString(R.string.spot)
            }
            // Passes the market word to makeLinks with an empty click listener, changeColor and
            // underline off, and gray_300 as newColor.
            with(ExtensionFunction) {
                binding.selectHistory.makeLinks(
                    *arrayOf(
                        Pair(
                            if (data.historyType == HistoryType.SPOT) getString(R.string.spot) else getString(
                                R.string.margin
                            ), View.OnClickListener { }
                        )
                    ), changeColor = false, underline = false, newColor = ContextCompat.getColor(requireActivity(), com.lorrinia.designsystem.R.color.gray_300)
                )
            }
        }
    }

    private fun setupEvents() {
        binding.selectHistory.setOnClickListener {
            openMenuHistory()
        }
        FragmentManager.showChildFragment(this, ChildHistoryFragment.createInstance(selectedItemHistoryModel), binding.flContainer.id, false, false)
        setTitleDoubleColor(selectedItemHistoryModel.title, selectedItemHistoryModel)
        setupAnnouncement(binding.announcementLayout)
    }

    private fun setupObservables() {
        lifecycleScope.launch {
            // Each emitted value swaps the container to the date and market picker, passing true
            // as the last argument where the other calls pass false.
            historyViewModel.showSelectDateOrMarketStateFlow.collectLatest {
                FragmentManager.showChildFragment(this@HistoryFragment, SelectDateAndTypeOfMarginOrderHistoryFragment(), binding.flContainer.id, false, true)
            }
        }
    }


    /**
     * Because it is sticky, EventBus also delivers the last such event posted before registration.
     * It runs on the main thread because it touches views and fragments.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HistoryEventBus) {
        // event.type picks the menu list, and unknown types use the spot list. first throws
        // NoSuchElementException when no item matches event.tab. Spot and margin lowercase the id
        // name and then compare case-sensitively, so OPEN_ORDERS matches only the tab open_orders.
        // Futures compares the name unchanged.
        var model = if (event.type == MarketType.SPOT.useName) {
            selectedItem.listOfHistoryMenu().first {
                it.id.name.lowercase().equals(event.tab, false)
            }
        } else if (event.type == MarketType.ISOLATED_MARGIN.useName) {
            selectedItem.listOfMarginHistoryMenu().first {
                it.id.name.lowercase().equals(event.tab, false)
            }
        } else if (event.type == MarketType.FUTURES.useName) {
            selectedItem.listOfFuturesHistory().first {
                it.id.name.equals(event.tab, false)
            }
        }else {
            selectedItem.listOfHistoryMenu().first {
                it.id.name.lowercase().equals(event.tab, false)
            }
        }
        selectedItemHistoryModel = model
        setTitleDoubleColor(selectedItemHistoryModel.title, selectedItemHistoryModel)
        FragmentManager.showChildFragment(this, ChildHistoryFragment.createInstance(selectedItemHistoryModel, event.filter), binding.flContainer.id, false, false)
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

}
