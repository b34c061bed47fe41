/*
 * Shows a non-draggable bottom sheet that explains one order type, rendering a markdown guide
 * published by a view model shared with the host activity. The market, order and side types come
 * from the arguments bundle and are pushed into that view model when the view is created. The
 * order-type tabs and the side switch send the user's later choices to the same view model. Its
 * LiveData moves a view flipper between the loading, content and error pages, and a retry button
 * asks it to fetch again.
 */
package com.lorrinia.market.bottomsheet

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.market.R
import com.lorrinia.market.databinding.FragmentOrderTypeGuidBottomSheetBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.model.OrderTypeInfo
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import io.noties.markwon.Markwon
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.glide.GlideImagesPlugin
import kotlinx.coroutines.launch

class OrderTypeGuidBottomSheet :
    BaseBottomSheetDialogFragment<FragmentOrderTypeGuidBottomSheetBinding>(
        FragmentOrderTypeGuidBottomSheetBinding::inflate
    ) {

    companion object {

        const val ORDER_TYPE = "order_type"
        const val SIDE_TYPE = "side_type"
        const val MARKET_TYPE = "market_type"

        /**
         * Use this factory rather than the constructor: the lazy properties below assert that all
         * three keys are present in the arguments.
         */
        fun createInstance(
            marketType: MarketType,
            orderType: OrderType,
            sideType: SideType
        ): OrderTypeGuidBottomSheet =
            OrderTypeGuidBottomSheet().apply {
                arguments = bundleOf(
                    ORDER_TYPE to orderType,
                    SIDE_TYPE to sideType,
                    MARKET_TYPE to marketType
                )
            }
    }

    /**
     * Read on first access. requireArguments throws when there are no arguments, and the !! throws
     * when the key is missing.
     */
    private val marketType: MarketType by lazy {
        requireArguments().getParcelable(MARKET_TYPE)!!
    }

    private val orderType: OrderType by lazy {
        requireArguments().getParcelable(ORDER_TYPE)!!
    }

    private val sideType: SideType by lazy {
        requireArguments().getParcelable(SIDE_TYPE)!!
    }

    val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // This is the Material bottom-sheet container. With a 2000 px tall screen it is fixed at
        // 1600 px.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
            val heightPixels = resources.displayMetrics.heightPixels
            val layoutParams = view.layoutParams
            layoutParams.height = (heightPixels * 0.8f).toInt()
            view.layoutParams = layoutParams
            // Starting expanded with dragging disabled keeps the sheet from being dragged down or
            // collapsed, so the close and done buttons dismiss it.
            BottomSheetBehavior.from(view).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lifecycleScope runs on the main dispatcher, so the observer is attached from the main
        // thread.
        lifecycleScope.launch {
            observeOrderTypeInfo()
        }

        setupTabLayout()
        setupSideTypeSwitch()

        // Seeds the shared view model with the types this sheet was opened for, before the user
        // changes any tab or switch.
        sharedViewModel.onChangeOrderType(orderType)
        sharedViewModel.onChangeSideType(sideType)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.doneButton.setOnClickListener {
            dismiss()
        }

        // Only asks for a new fetch; the outcome reaches the screen through the observer in
        // observeOrderTypeInfo.
        binding.retryButton.setOnClickListener {
            sharedViewModel.getOrderInfo()
        }
    }

    private fun observeOrderTypeInfo() {
        // Tied to viewLifecycleOwner, so updates stop when the sheet's view is destroyed and are
        // not delivered to stale bindings.
        sharedViewModel.orderTypeDialogInfoLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataState.Loading -> {
                    binding.contentViewFlipper.displayedChild = LOADING
                }

                is DataState.Success -> {
                    binding.contentViewFlipper.displayedChild = LOADED
                    showMarkdownContent(result)
                }

                is DataState.Error -> {
                    result.errorType.sendFullPageErrorEvent(requireContext())
                    binding.contentViewFlipper.displayedChild = ERROR
                }
            }
        }
    }

    private fun setupSideTypeSwitch() {
        // Keyed by the label shown on the switch, so a pressed label can be mapped back to its
        // SideType. Two sides with the same label would share one entry.
        val sideTypeMap = mutableMapOf<String, SideType>()
        // Reversed, so the buttons appear in the opposite order to the enum's declaration.
        SideType.entries.reversed().forEach { side ->
            val text = getString(R.string.order_side_type, side.faName)
            sideTypeMap[text] = side
        }
        binding.orderSideSwitch.showButtons(
            titlesList = sideTypeMap.keys.toList(),
            activeTitle = getString(R.string.order_side_type, sideType.faName)
        )
        binding.orderSideSwitch.setOnPressButtonListener { selectedText ->
            val selectedSideType = sideTypeMap[selectedText]
            lifecycleScope.launch {
                // If the pressed label is not in the map, BUY is sent instead.
                sharedViewModel.onChangeSideType(selectedSideType ?: SideType.BUY)
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun setupTabLayout() {
        GTMEvents.setNewEvent(
            "trade_order_type_tabs",
            mutableListOf(
                "type" to orderType.key
            )
        )
        // OCO is left out for isolated margin. In that market an OCO argument gives an index of
        // -1, getTabAt returns null, and the first tab added stays selected.
        val filteredTypes = if (marketType == MarketType.ISOLATED_MARGIN)
            OrderType.entries.filter { it != OrderType.OCO } else OrderType.entries

        // The tabs are added in this list's order, so a tab's position indexes straight back into
        // orderTypes.
        val orderTypes = filteredTypes.reversed()
        val initialSelectedPosition = orderTypes.indexOf(orderType)

        binding.tabLayout.apply {
            orderTypes.forEach { type ->
                addTab(
                    newTab()
                        .setTag(type.typeId)
                        .setText(requireContext().getString(type.persianName))
                )
            }
            // The initial tab is selected before the listener is attached, so this selection sends
            // no analytics event and no view-model update.
            val selectedTab = getTabAt(initialSelectedPosition)
            selectedTab?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0, the first tab.
                    val index = tab?.position ?: 0
                    GTMEvents.setNewEvent(
                        "trade_order_type_tabs",
                        mutableListOf(
                            "type" to orderTypes[index].key
                        )
                    )
                    lifecycleScope.launch {
                        val position = tab?.position ?: 0
                        sharedViewModel.onChangeOrderType(orderTypes[position])
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }

    }

    private fun showMarkdownContent(result: DataState.Success<OrderTypeInfo>) {
        // A success result with null data renders as empty markdown.
        val contentMarkDown = result.data?.content ?: ""
        val glideStore = object : GlideImagesPlugin.GlideStore {
            override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
                return Glide.with(requireContext())
                    .load(drawable.destination)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
            }

            override fun cancel(target: Target<*>) {
                Glide.with(requireContext()).clear(target)
            }
        }
        // A new Markwon instance is built for each success result. Its images load through Glide
        // using the fragment's context.
        val markwon = Markwon.builder(requireContext())
            .usePlugin(GlideImagesPlugin.create(glideStore))
            .build()
        // The text fades out over 150 ms, the markdown is swapped in when the fade ends, and it
        // fades back in over 150 ms, 300 ms in all.
        binding.contentTextView.animate()
            .alpha(0f)
            .setDuration(150)
            .withEndAction {
                markwon.setMarkdown(binding.contentTextView, contentMarkDown)
                binding.contentTextView.animate()
                    .alpha(1f)
                    .setDuration(150)
                    .start()
            }
            .start()
    }
}
