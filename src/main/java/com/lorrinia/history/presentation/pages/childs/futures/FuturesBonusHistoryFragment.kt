package com.lorrinia.history.presentation.pages.childs.futures

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentFuturesTransfersHistoryBinding
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem
import com.lorrinia.history.presentation.adapter.FuturesBonusHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment برای نمایش تاریخچه بونوس فیوچرز.
 *
 * ## ویژگی‌های اصلی:
 * - بارگذاری داده‌ها با قابلیت صفحه‌بندی (Pagination)
 * - پشتیبانی از به‌روزرسانی با کشیدن پایین (Pull-to-Refresh)
 * - نمایش خطاهای بارگذاری با قابلیت تلاش مجدد
 * - نمایش پیام بدون آیتم در صورت خالی بودن لیست
 *
 * ## مدیریت حالت‌های بارگذاری:
 * - **Loading**: نمایش نشانگر بارگذاری
 * - **Success**: نمایش لیست تراکنش‌ها
 * - **Error**: نمایش پیام خطا با دکمه تلاش مجدد
 * - **Empty**: نمایش پیام بدون آیتم
 *
 * @see FuturesBonusHistoryAdapter آداپتر مدیریت لیست
 * @see HistoryViewModel ViewModel مدیریت داده‌های تاریخچه
 * @constructor Fragment با قابلیت تزریق وابستگی توسط Hilt
 */
@AndroidEntryPoint
class FuturesBonusHistoryFragment :
    Hilt_FuturesBonusHistoryFragment<FragmentFuturesTransfersHistoryBinding>(
        FragmentFuturesTransfersHistoryBinding::inflate
    ) {
    /**
     * آداپتر مدیریت نمایش لیست.
     *
     * مسئولیت بایند کردن داده‌ها به ViewHolder‌ها را بر عهده دارد.
     */
    private lateinit var adapter: FuturesBonusHistoryAdapter

    /**
     * ViewModel اشتراکی برای مدیریت داده‌های تاریخچه.
     *
     * در سطح Activity به اشتراک گذاشته شده است.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()

    /**
     * مقداردهی اولیه آداپتر و تنظیم RecyclerView.
     *
     * این متد آداپتر را ایجاد کرده و به RecyclerView متصل می‌کند.
     * همچنین listener برای رخدادهای بارگذاری ثبت می‌کند.
     */
    private fun initAdapter() {
        adapter = FuturesBonusHistoryAdapter()
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(
                requireActivity(),
                adapter
            )
        }
        // The listener is registered on each new adapter, so the view states always follow the
        // adapter that is currently attached.
        adapter.addLoadStateListener { onLoadStateChanged(it) }
    }

    /**
     * این Fragment نیازی به bind کردن observable‌های اضافی ندارد.
     * تمام observer‌ها در configEvents ثبت شده‌اند.
     */
    override fun bindObservables() {

    }

    /**
     * تنظیم رویدادهای کاربری و observer‌ها.
     *
     * این متد رویدادهای زیر را کانفیگ می‌کند:
     * - به‌روزرسانی با کشیدن صفحه (Pull-to-Refresh)
     * - کلیک دکمه تلاش مجدد
     * - دریافت داده‌های صفحه‌بندی شده از ViewModel
     */
    override fun configEvents() {
        // The user must drag 400 pixels before a refresh starts.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener { onSwipeRefresh() }
        binding.retryButton.setOnClickListener { onRetryClick(it) }

        // آداپتر یک بار برای هر view ساخته شده و هر داده جدید به همان آداپتر ارسال می‌شود
        initAdapter()
        historyViewModel.getFuturesTransfersHistory(2).observe(viewLifecycleOwner) {
            adapter.submitData(
                viewLifecycleOwner.lifecycle,
                it
            )
        }
    }

    /**
     * این Fragment نیازی به دریافت داده‌های اولیه ندارد.
     * تمام بارگذاری داده‌ها در configEvents انجام می‌شود.
     */
    override fun getInitialData() {}

    /**
     * هندلر رویداد کشیدن صفحه برای به‌روزرسانی.
     *
     * لیست را مجدداً بارگذاری کرده و نشانگر بارگذاری را متوقف می‌کند.
     */
    private fun onSwipeRefresh() {
        adapter.refresh()
        // The swipe indicator is cleared right away, so progress is shown through the load-state
        // views and not through the pull gesture.
        binding.swiperefresh.isRefreshing = false
    }

    /**
     * هندلر کلیک دکمه تلاش مجدد.
     *
     * در صورت بروز خطا در بارگذاری، لیست را مجدداً بارگذاری می‌کند.
     */
    private fun onRetryClick(view: View) {
        adapter.refresh()
    }

    /**
     * هندلر تغییر حالت بارگذاری لیست.
     *
     * بر اساس وضعیت بارگذاری (Loading, Success, Error, Empty)
     * نمایش مناسب را انتخاب می‌کند:
     * - **Loading**: نمایش نشانگر بارگذاری
     * - **Success**: نمایش لیست
     * - **Error**: نمایش پیام خطا با دکمه تلاش مجدد
     * - **Empty**: نمایش پیام بدون آیتم
     *
     * @param loadState حالت بارگذاری فعلی لیست
     */
    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        // While the first or refreshed page loads, the whole list is replaced by the loading view,
        // and pagination states are not checked.
        if (loadState.refresh is LoadState.Loading) {
            binding.vfItem.displayedChild = 1 // Loading
        } else {
            binding.vfItem.displayedChild = 0 // Success
            // Only appending at the end shows the small pagination spinner; a prepend that is
            // loading leaves it hidden.
            if(loadState.append is LoadState.Loading){
                binding.pbLoadingPaginate.visibility = View.VISIBLE
            }else
                binding.pbLoadingPaginate.visibility = View.GONE

            // The order append, prepend, refresh decides which error wins, because only the first
            // error in this list is checked below.
            val state = listOf(loadState.append, loadState.prepend, loadState.refresh)

            // فقط اولین خطا بررسی می‌شود
            val errorState = state.filterIsInstance<LoadState.Error>().firstOrNull()
            val error = errorState?.error?.localizedMessage
            // A missing error, an empty message, or the literal text "null" are all handled like
            // success: the empty message appears only when no items exist, and otherwise the
            // current list stays shown.
            if (errorState == null || error.isNullOrEmpty() || error == "null") {
                if (adapter.itemCount == 0) { // No Items
                    binding.vfItem.displayedChild = 2
                    binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                }
            } else {
                // The error event is sent before the error page is shown; this happens on every
                // load-state change that still carries the error.
                errorState.error.sendFullPageErrorEvent(requireContext())
                binding.vfItem.displayedChild = 3 // Error
            }
        }
    }

    // The bodies of the adapter's load-state listener and the history observer, for
    // FuturesBonusHistoryDelegate.
    companion object {
        @JvmStatic fun onLoadStatesChanged(fragment: FuturesBonusHistoryFragment, loadState: CombinedLoadStates) =
            fragment.onLoadStateChanged(loadState)

        @JvmStatic fun onBonusHistoryPaged(
            fragment: FuturesBonusHistoryFragment,
            pagingData: PagingData<FuturesTransferHistoryItem>,
        ) = fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
    }
}
