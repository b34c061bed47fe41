/*
 * Presents a gallery of futures education motions in a bottom sheet dialog, driven by education
 * state shared with the activity. Each state change switches between the loading, retry and
 * content views. A successful, non-empty list goes into the pager reversed, the indicator bars are
 * rebuilt and the pager jumps to the first motion. Pager positions and motion indexes run in
 * opposite directions, so each conversion between them uses count minus one minus index. Swipes,
 * buttons and indicator taps all end in pager moves, and updatePage restyles the bars and buttons
 * from the resulting motion index.
 */
package com.lorrinia.futures.trade.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.futures.R
import com.lorrinia.futures.databinding.BottomSheetFuturesMotionsBinding
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel

/**
 * Shows a swipeable gallery of futures education motions.
 *
 * The pager holds the motions in reverse order and starts on its last page, so the first
 * motion is shown first.
 */
class FuturesMotionsBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetFuturesMotionsBinding>(
        BottomSheetFuturesMotionsBinding::inflate
    ) {

    /**
     * Scoped to the activity, so this education state is shared with other users of the view model
     * in the same activity and outlives this sheet.
     */
    private val viewModel: FuturesEducationViewModel by activityViewModels()
    private val pagerAdapter: FuturesMotionPagerAdapter = FuturesMotionPagerAdapter()
    // Indicator bars; each one sits in a taller clickable wrapper that provides the touch area.
    private val indicators = mutableListOf<View>()
    /**
     * Turns a pager position into a motion index; with 4 motions, pager page 3 is motion 0 and
     * page 0 is motion 3.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePage(
                    position = pagerAdapter.itemCount - 1 - position,
                    itemCount = pagerAdapter.itemCount
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, com.lorrinia.designsystem.R.style.BottomSheetDialogOption)
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down, so the callback cannot touch a destroyed
        // binding.
        binding.motionViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        binding.motionViewPager.adapter = pagerAdapter
        // The pager and its first child, the RecyclerView that holds the pages, are forced
        // left-to-right so the reversed page order does not flip under a right-to-left locale.
        binding.motionViewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.motionViewPager.getChildAt(0).layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.closeButton.setOnClickListener { dismiss() }
        binding.retryView.setOnClickListener { viewModel.loadEducation() }
        binding.backButton.setOnClickListener { reopenEducationSheet() }
        // Because the list is reversed, the previous motion sits one pager position higher.
        binding.previousButton.setOnClickListener { moveBy(1) }
        binding.nextButton.setOnClickListener {
            // Pager position 0 holds the last motion, so there the button closes the sheet instead
            // of moving.
            if (binding.motionViewPager.currentItem == 0) {
                dismiss()
            } else {
                moveBy(-1)
            }
        }
        binding.motionViewPager
            .registerOnPageChangeCallback(pageChangeCallback)
        viewModel.education.observe(viewLifecycleOwner, ::onEducationStateChanged)
    }

    private fun onEducationStateChanged(state: DataState<FuturesEducationModel>) {
        when (state) {
            DataState.Loading -> showState(state = LOADING)
            is DataState.Error -> showState(state = ERROR)
            is DataState.Success -> {
                // A success with null data or null motions counts as empty and shows the retry
                // view.
                val motions = state.data?.motions.orEmpty()
                if (motions.isEmpty()) {
                    showState(state = ERROR)
                } else {
                    showState(state = CONTENT)
                    pagerAdapter.submitList(motions.reversed())
                    createIndicators(itemCount = motions.size)
                    // Jumps without animation to the last pager page, which holds motion 0;
                    // updatePage is called directly so the new bars and buttons are styled even if
                    // no page-selected callback follows the jump.
                    binding.motionViewPager.setCurrentItem(motions.lastIndex, false)
                    updatePage(position = 0, itemCount = motions.size)
                }
            }
        }
    }

    private fun moveBy(step: Int) {
        val targetPosition = binding.motionViewPager.currentItem + step
        // Targets outside the pager's range are ignored, so moving past either end does nothing.
        if (targetPosition in 0 until pagerAdapter.itemCount) {
            binding.motionViewPager.setCurrentItem(targetPosition, true)
        }
    }

    private fun reopenEducationSheet() {
        // Read before dismissing, since parentFragmentManager throws once this fragment is
        // detached.
        val fragmentManager = parentFragmentManager
        dismiss()
        FuturesEducationBottomSheet().show(fragmentManager, "futuresEducationBottomSheet")
    }

    private fun showState(state: Int) {
        // Only one of loading, retry or content is visible at a time; content covers the indicator
        // row, the pager and the navigation buttons.
        binding.loadingView.visibility = if (state == LOADING) View.VISIBLE else View.GONE
        binding.retryView.visibility = if (state == ERROR) View.VISIBLE else View.GONE
        binding.pageIndicator.visibility = if (state == CONTENT) View.VISIBLE else View.GONE
        binding.motionViewPager.visibility = if (state == CONTENT) View.VISIBLE else View.GONE
        binding.navigationButtons.visibility = if (state == CONTENT) View.VISIBLE else View.GONE
    }

    private fun createIndicators(itemCount: Int) {
        // Cleared first so a repeated success rebuilds the bars instead of adding to the old ones.
        binding.pageIndicator.removeAllViews()
        indicators.clear()
        val density = resources.displayMetrics.density
        // Converts dp to px and truncates; at density 2.75 the bar is 11 px, the touch wrapper 88
        // px and the margin 5 px.
        val indicatorHeight = (INDICATOR_HEIGHT_DP * density).toInt()
        val touchTargetHeight = (INDICATOR_TOUCH_HEIGHT_DP * density).toInt()
        val indicatorMargin = (INDICATOR_MARGIN_DP * density).toInt()
        repeat(times = itemCount) { position ->
            val reversedPosition = itemCount - 1 - position
            indicators +=
                View(requireContext()).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            indicatorHeight,
                            Gravity.CENTER
                        )
                            .apply {
                                marginStart = indicatorMargin
                                marginEnd = indicatorMargin
                            }
                    alpha = UNSELECTED_ALPHA
                    tag = reversedPosition
                }
            binding.pageIndicator.addView(
                FrameLayout(requireContext()).apply {
                    // Zero width with weight 1 gives every slot an equal share of the row.
                    layoutParams =
                        LinearLayout.LayoutParams(
                            0,
                            touchTargetHeight,
                            1f
                        )
                    isClickable = true
                    isFocusable = true
                    setOnClickListener {
                        // Turns the tag back into a pager position, which equals this slot's own
                        // index.
                        binding.motionViewPager.setCurrentItem(
                            itemCount - 1 - reversedPosition,
                            true
                        )
                    }
                    addView(indicators.last())
                }
            )
        }
    }

    private fun updatePage(position: Int, itemCount: Int) {
        indicators.forEach { indicator ->
            val selected = indicator.tag == position
            indicator.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    if (selected) {
                        R.drawable.futures_motion_indicator_selected
                    } else {
                        R.drawable.futures_motion_indicator_unselected
                    }
                )
            // Cancels any running animation so quick page changes don't leave a bar at a stale
            // alpha or scale.
            indicator.animate().cancel()
            indicator.animate()
                .alpha(if (selected) SELECTED_ALPHA else UNSELECTED_ALPHA)
                .scaleY(if (selected) SELECTED_SCALE else UNSELECTED_SCALE)
                .setDuration(INDICATOR_ANIMATION_DURATION_MS)
                .start()
        }
        // Hidden on motion 0, since no motion comes before it.
        binding.previousButton.visibility = if (position > 0) View.VISIBLE else View.GONE
        binding.nextButton.setIconResource(
            if (position == itemCount - 1) {
                0
            }
            else {
                com.lorrinia.designsystem.R.drawable.ic_arrow_left
            }
        )
        binding.nextButton.setText(
            if (position == itemCount - 1) {
                com.lorrinia.designsystem.R.string.i_got_it
            } else {
                com.lorrinia.market.R.string.next
            }
        )
    }

    companion object {
        private const val LOADING: Int = 0
        private const val CONTENT: Int = 1
        private const val ERROR: Int = 2
        private const val INDICATOR_HEIGHT_DP: Int = 4
        private const val INDICATOR_TOUCH_HEIGHT_DP: Int = 32
        private const val INDICATOR_MARGIN_DP: Int = 2
        /**
         * The selected bar is stretched vertically, so a 4 dp bar looks 6 dp tall.
         */
        private const val SELECTED_SCALE: Float = 1.5f
        private const val UNSELECTED_SCALE: Float = 1f
        private const val SELECTED_ALPHA: Float = 1f
        private const val UNSELECTED_ALPHA: Float = 0.55f
        private const val INDICATOR_ANIMATION_DURATION_MS: Long = 200
    }
}
