/*
 * Shows a full-height bottom sheet that lists educational videos, with one tab per VideoTradeType,
 * loaded through the activity-scoped SharedViewModel. createInstance puts the trade type into the
 * arguments, and onCreate reads it back. onViewCreated then sets up the sheet, the tabs, the first
 * request, the observer, the listeners and the analytics event, in that order, and onStart expands
 * the sheet. Changing tabs and retrying both call getVideoDetails with the current type's key, and
 * each DataState emission picks which child the view switcher shows. Picking a video logs an
 * event, dismisses this sheet and opens VideoContentBottomSheetFragment for that video.
 */
package com.lorrinia.market.bottomsheet

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.VideoTradeType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.market.adapters.VideoListAdapter
import com.lorrinia.market.databinding.FragmentVideoListBottomSheetBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.model.video.VideoModel
import com.lorrinia.market_tmp.domain.utility.DataState

class VideoListBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentVideoListBottomSheetBinding>(FragmentVideoListBottomSheetBinding::inflate) {

    /**
     * Set in onViewCreated and read in onStart, which the fragment lifecycle runs afterwards; the
     * null-safe calls make both steps do nothing if it was never set.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * These two are held only as fields on this instance and are not stored in the arguments
     * bundle.
     */
    private var onBackClick: (() -> Unit)? = null

    private var showBackButton: Boolean = false

    private val sharedViewModel: SharedViewModel
            by activityViewModels()

    /**
     * Defaults to SPOT, is replaced from the arguments in onCreate, and then follows the selected
     * tab; the retry, analytics and video-click code all read it.
     */
    private var selectedVideoTradeType: VideoTradeType = VideoTradeType.SPOT

    private fun getWindowHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    // Init video list recycler view
    private fun initVideoListRecyclerView(data: List<VideoModel>) {
        with(binding.videoListRecyclerView) {
            // Combined with scaleX = -1 below, the grid is mirrored horizontally on top of the RTL
            // layout direction.
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_RTL)
            scaleX = -1F
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Each Success emission builds a new layout manager and adapter from its list. A null
            // videoId or title becomes an empty string in the event and the arguments.
            adapter = VideoListAdapter(data) { video: VideoModel ->
                GTMEvents.setNewEvent(
                    keyTrack = "select_educational_video",
                    eventMap = mutableListOf(
                        "type" to selectedVideoTradeType.name,
                        "selected_item" to (video.title ?: "")
                    )
                )
                this@VideoListBottomSheetFragment.dismiss()
                VideoContentBottomSheetFragment.createInstance(
                    video.videoId ?: "",
                    video.title ?: "",
                    video.title,
                    selectedVideoTradeType
                ).show(parentFragmentManager, "videos")
            }
        }
    }


    // Get videos from cms observation
    private fun observeGetVideosFromCms() {
        sharedViewModel.getVideoDetailsLiveData.observe(viewLifecycleOwner) { tempDataState ->
            when (tempDataState) {
                DataState.Loading -> {
                    // Child indexes are 0 for loading, 1 for the list and 2 for the error view.
                    binding.videoListViewSwitcher.displayedChild = 0
                }

                is DataState.Success -> {
                    binding.videoListViewSwitcher.displayedChild = 1
                    initVideoListRecyclerView(data = tempDataState.data)
                }

                is DataState.Error -> {
                    binding.videoListViewSwitcher.displayedChild = 2
                    // The retry listener is set again on every Error emission, and each time it
                    // replaces the previous one.
                    binding.retryButton.setOnClickListener { onRetryButtonClick(this, it) }
                }
            }
        }
    }

    // Send gtm event
    private fun sendShowVideoListGtmEvent() {
        GTMEvents.setNewEvent(
            "show_educational_videos",
            mutableListOf(
                "type" to selectedVideoTradeType.name
            )
        )
    }

    // Set on close button click listener
    private fun setOnCloseButtonClickListener() {
        binding.closeDialogButton.setOnClickListener {
            this@VideoListBottomSheetFragment.dismiss()
        }
    }

    private fun setupBackButton() {

        binding.backButton.isVisible = showBackButton

        binding.backButton.setOnClickListener { onBackButtonClick(this, it) }
    }

    /**
     * Set up bottom sheet full screen
     */
    private fun setupBottomSheetFullScreen(view: View) {

        // The layout params are assigned back so the new height takes effect. The height is the
        // full display height taken from system resources.
        view.layoutParams =
            view.layoutParams.also { it.height = getWindowHeight() }

        // The fragment's view must sit inside a View parent that carries the bottom sheet
        // behavior. skipCollapsed makes the sheet skip the collapsed state when it is hidden.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        mBehavior?.skipCollapsed = true
    }

    private fun setupTabLayout() {

        // Tabs show the entries in reverse order, so a tab's position indexes this reversed list.
        // For example, with entries [A, B], tab 0 is B and tab 1 is A.
        val tabTypes = VideoTradeType.entries.reversed()
        val initialTabIndex = tabTypes.indexOf(selectedVideoTradeType)

        with(binding.tabLayout) {
            // Initial add tabs
            if (tabCount == 0) {
                tabTypes.forEach { type ->
                    addTab(
                        newTab().setText(getString(type.titleRes))
                    )
                }
            }
            // Initial select tab
            getTabAt(initialTabIndex)?.select()

            // Observe change tab
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0, which is the last entry in declaration
                    // order.
                    val index = tab?.position ?: 0
                    selectedVideoTradeType = tabTypes[index]
                    sharedViewModel.getVideoDetails(selectedVideoTradeType.key)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or has another type, SPOT is used.
        selectedVideoTradeType =
            (arguments?.getSerializable(VIDEO_TRADE_TYPE) as? VideoTradeType)
                ?: VideoTradeType.SPOT

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogOption)
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open with no peek height each time the fragment starts.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior?.peekHeight = 0
    }

    companion object {
        private const val VIDEO_TRADE_TYPE = "video_trade_type"

        fun createInstance(
            videoTradeType: VideoTradeType,
            showBackButton: Boolean = false,
            onBackClick: (() -> Unit)? = null
        ): VideoListBottomSheetFragment {

            return VideoListBottomSheetFragment().apply {
                arguments = bundleOf(
                    VIDEO_TRADE_TYPE to videoTradeType,
                )

                this.showBackButton = showBackButton
                this.onBackClick = onBackClick
            }
        }

        // The click bodies of the close, back and retry listeners, for VideoListClickListener.
        @JvmStatic fun onCloseButtonClick(fragment: VideoListBottomSheetFragment, view: View) = fragment.dismiss()

        @JvmStatic fun onBackButtonClick(fragment: VideoListBottomSheetFragment, view: View) {
            with(fragment) {
                // The sheet is dismissed before the caller's callback runs; if no callback was
                // given, this only dismisses.
                dismiss()
                onBackClick?.invoke()
            }
        }

        @JvmStatic fun onRetryButtonClick(fragment: VideoListBottomSheetFragment, view: View) {
            with(fragment) {
                sharedViewModel.getVideoDetails(selectedVideoTradeType.key)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (showBackButton) {
            // While the back button is shown, touching outside does not cancel the sheet, so it is
            // left through the back or close button.
            dialog?.setCanceledOnTouchOutside(false)
        }

        setupBottomSheetFullScreen(view)
        ViewCompat.setLayoutDirection(binding.root, ViewCompat.LAYOUT_DIRECTION_RTL)

        setupTabLayout()

        // Get videos from cms
        sharedViewModel.getVideoDetails(
            selectedVideoTradeType.key
        )

        // Get videos from cms observation
        observeGetVideosFromCms()

        // Set on close button click listener
        setOnCloseButtonClickListener()

        setupBackButton()

        // Send gtm event
        sendShowVideoListGtmEvent()
    }
}
