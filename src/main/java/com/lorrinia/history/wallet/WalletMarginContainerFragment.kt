/*
 * Hosts three margin wallet pages in a ViewPager2 and keeps a segmented switch in step with the
 * page shown. Picking a switch label maps its text back to a MarginWalletType and moves the pager.
 * A sticky WalletType event from EventBus moves it the same way from outside. configEvents builds
 * the switch with Futures selected and opens the pager on page 2 to match. The fragment is
 * registered with EventBus only while started, so an event posted earlier arrives at the next
 * onStart and is then removed.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.WalletType
import com.lorrinia.extfunctions.base.WalletBaseFragment
import com.lorrinia.history.databinding.FragmentWalletMarginContainerBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletMarginContainerFragment : WalletBaseFragment<FragmentWalletMarginContainerBinding>(
    FragmentWalletMarginContainerBinding::inflate
) {


    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with anything else that asks for it from that activity.
     */
    private val isolatedMarginViewModel: WalletIsolatedMarginViewModel by activityViewModels()

    @SuppressLint("ResourceType")
    private fun initMarginWalletSwitch(selectedItem: String) {
        // Labels are the resolved faName strings in entries order, so both selection and presses
        // are matched by displayed text rather than by enum value.
        binding.marginSwitch.showButtons(
            MarginWalletType.entries.map { getString(it.faName) },
            selectedItem
        )
        binding.marginSwitch.setOnPressButtonListener { item ->
            onMarginSwitchItemSelected(item)
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter =
            WalletMarginViewPagerAdapter(childFragmentManager, lifecycle)
        // A limit of three pages on each side covers every page of the three-entry adapter, so
        // switching back does not rebuild a page.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the switch or a WalletType event.
        binding.viewPager.isUserInputEnabled = false
        // Position 2 is the Futures page in onMarginSwitchItemSelected, which matches the Futures
        // label selected in configEvents.
        binding.viewPager.setCurrentItem(2)
    }

    @SuppressLint("ResourceType")
    override fun configEvents() {
        initMarginWalletSwitch(MarginWalletType.FUTURES.faName.let { getString(it) })
        initViewPager()
    }

    override fun bindObservables() {
    }

    override fun onRefresh() {
        isolatedMarginViewModel.onIsolatedWalletRefresh()
    }

    /**
     * Returns null while the current page's fragment has not yet been added.
     */
    override fun getCurrentChildFragment(): Fragment? {
        // FragmentStateAdapter tags its fragments as "f" followed by the item id
        return childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
    }

    override fun getInitialData() {
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment started is still
     * delivered once register runs in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("ResourceType")
    fun onMessageEvent(event: WalletType) {
        // If marginType matches no entry key, the pager and switch stay unchanged, but the event
        // is still removed below.
        val index = MarginWalletType.entries.indexOfFirst { it.key == event.marginType }
        if (index != -1) {
            // If the pager is not yet in a window, the move is deferred to the attach callback,
            // which removes itself first so that it fires only once.
            if (binding.viewPager.isAttachedToWindow.not()) {
                binding.viewPager.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        binding.viewPager.setCurrentItem(index, false)
                        binding.marginSwitch.showButtons(
                            MarginWalletType.entries.map { getString(it.faName) },
                            when (event.marginType) {
                                MarginWalletType.SPECIAL_LEVERAGE.key -> MarginWalletType.SPECIAL_LEVERAGE
                                MarginWalletType.FUTURES.key -> MarginWalletType.FUTURES
                                else -> MarginWalletType.MARGIN
                            }.faName.let { getString(it) }
                        )
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            } else {
                // Passing false jumps straight to the page without smooth scrolling, unlike the
                // switch path.
                binding.viewPager.setCurrentItem(index, false)
                binding.marginSwitch.showButtons(
                    MarginWalletType.entries.map { getString(it.faName) },
                    when (event.marginType) {
                        MarginWalletType.SPECIAL_LEVERAGE.key -> MarginWalletType.SPECIAL_LEVERAGE
                        MarginWalletType.FUTURES.key -> MarginWalletType.FUTURES
                        else -> MarginWalletType.MARGIN
                    }.faName.let { getString(it) }
                )
            }
        }
        // Removing the event stops it from being redelivered at the next onStart.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun onMarginSwitchItemSelected(item: String) {
        // These fixed positions must agree with the entries order that the adapter and
        // onMessageEvent use for page indexes.
        when (MarginWalletType.entries.find { getString(it.faName) == item }) {
            MarginWalletType.SPECIAL_LEVERAGE -> {
                binding.viewPager.setCurrentItem(0)
            }

            MarginWalletType.MARGIN -> {
                binding.viewPager.setCurrentItem(1)
            }

            MarginWalletType.FUTURES -> {
                binding.viewPager.setCurrentItem(2)
            }

            // A label that matches no entry is ignored.
            null -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (EventBus.getDefault().isRegistered(this).not())
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with onStart, so no events are received while the fragment is stopped.
        EventBus.getDefault().unregister(this)
    }

}
