/*
 * Builds top-level screens that onShow and onHide mark as shown or hidden, running the actions
 * registered for each. The three BaseFragment hooks are sealed as empty methods, so subclasses put
 * their setup in onViewIsReady. Trade screens first inflate a loading layout. On the first show
 * after the view is created, they inflate the real layout off the main thread, add it to the
 * placeholder, and only then bind it and call onViewIsReady. While started, the fragment listens
 * on the default EventBus for sticky refresh and error events, and handles them only while shown.
 */
package com.lorrinia.extfunctions.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding
import com.lorrinia.extfunctions.AppResources
import com.lorrinia.extfunctions.CriticalError
import com.lorrinia.extfunctions.CriticalErrorRefreshEventBus
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.announcement.ui.AnnouncementHelper
import com.lorrinia.extfunctions.monitor.viewTtiTracker
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lorrinia.extfunctions.PageVisitHelper

/**
 * bind is used only for trade screens, on the asynchronously inflated layoutId; other screens bind
 * through inflate in BaseFragment.
 */
abstract class BaseMainFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val bind: (View) -> VB,
    @LayoutRes private val layoutId: Int
) : BaseFragment<VB>(inflate) {

    /**
     * Set by onShow, onHide and setShown; it gates screen-navigation events and both EventBus
     * handlers.
     */
    private var shown = false
    open val hasRefresh = true
    private val onShowActions = mutableListOf<() -> Unit>()
    private val onHideActions = mutableListOf<() -> Unit>()
    open val isTradeFragment = false
    /**
     * Reset in onCreateView, so a recreated view inflates the real layout again on the next show.
     */
    private var isTradeViewInitialized = false

    final override fun getInitialData() {}

    final override fun bindObservables() {}

    final override fun configEvents() {}

    fun doOnHide(action: () -> Unit) {
        onHideActions.add(action)
    }

    fun doOnShow(action: () -> Unit) {
        onShowActions.add(action)
    }


    /**
     * Returning true stops BaseFragment.onResume from reporting page changes; onShow reports them
     * instead.
     */
    override fun isMainFragment() = true

    open fun onViewIsReady() {}

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For trade screens, onViewIsReady waits until the async layout has been added and bound
        // in onShow.
        if (!isTradeFragment) onViewIsReady()
    }

    abstract fun onRefresh()
    open fun onHide() {
        shown = false
        onHideActions.forEach {
            it.invoke()
        }
    }

    open fun onShow() {
        shown = true
        onShowActions.forEach {
            it.invoke()
        }
        // If the screen is not resumed yet, onResume sends this event later, because shown is
        // already true.
        if (isResumed) WebEngageEvents.screenNavigated(screenName)
        lifecycleScope.launchWhenResumed {
            // The 200 ms delay starts only once the lifecycle reaches resumed, and the block is
            // suspended while the fragment is paused.
            delay(200)
            PageVisitHelper.onCurrentPageChanged()
        }
        if (!isTradeFragment) return
        viewTtiTracker.onScreenCreated(screenName)
        // Trade screens inflate their real layout asynchronously, only once.
        lifecycleScope.launchWhenResumed {
            // The flag is set before inflation starts, so a second onShow during the wait skips
            // inflating again.
            if (isTradeViewInitialized) return@launchWhenResumed
            isTradeViewInitialized = true
            AsyncLayoutInflater(requireContext()).inflate(
                layoutId, null
            ) { view, _, _ ->
                (requireView() as ViewGroup).addView(view)
                // Until this callback runs, binding stays uninitialized for trade screens, because
                // super.onCreateView was never called.
                binding = bind(view)
                onViewIsReady()
                viewTtiTracker.onScreenViewIsReady(screenName, requireView())
            }

        }
    }

    fun isShown() = shown

    /**
     * Initialized with the instance, so it is ready before any lifecycle callback uses it.
     */
    private val screenName = this::class.simpleName.toString()
    override fun onResume() {
        super.onResume()
        // Together with the isResumed check in onShow, an event is sent on each resume while shown
        // and on each show while resumed.
        if (shown) WebEngageEvents.screenNavigated(screenName)
    }

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    override fun onStart() {
        super.onStart()
        // Registering on start means sticky events posted while the fragment is stopped are
        // delivered on the next start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefresh(refresh: CriticalErrorRefreshEventBus) {
        // Events that arrive while the screen is not shown are left in place, so as sticky events
        // they are delivered again on the next registration.
        if (shown) {
            lifecycleScope.launchWhenStarted {
                onRefresh()
                // The sticky event is removed only after onRefresh returns, and only by a shown
                // fragment.
                EventBus.getDefault().removeStickyEvent(refresh)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onError(error: CriticalError) {
        if (shown) {
            lifecycleScope.launchWhenStarted {
                error.show(requireActivity())
                EventBus.getDefault().removeStickyEvent(error)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Trade screens start with a loading placeholder; the real view is added in onShow.
        return if (isTradeFragment) {
            isTradeViewInitialized = false
            inflater.inflate(
                AppResources.layout.layout_loading_dark, container, false
            )
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    fun setupAnnouncement(binding: LayoutAnnouncementBinding) {
        // The helper is tied to the view lifecycle, and the lambda computes the child route paths
        // only when the helper calls it, not at setup.
        viewLifecycleOwner.lifecycle.addObserver(
            AnnouncementHelper(
                requireActivity(),
                { getCurrentChildFragmentPaths() },
                binding,
                isTradeFragment
            )
        )
    }
}
