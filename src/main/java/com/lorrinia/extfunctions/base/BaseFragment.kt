/*
 * Gives fragments a view-binding lifecycle in which subclass hooks run in a fixed order:
 * getInitialData and bindObservables right after inflation, then configEvents once the view is
 * created. Visibility actions fire from onResume and onPause, or from setUserVisibleHint for old
 * pager pages. The viewPager1Fragment flag decides which of those two paths reports page changes
 * to PageVisitHelper.
 */
package com.lorrinia.extfunctions.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorrinia.extfunctions.PageVisitHelper

/**
 * inflate is always called with attachToRoot false, so the container only supplies layout params.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    private var mainFragment: Boolean = false
    open fun isMainFragment() = mainFragment

    /**
     * onResume treats null and false alike (!= true); only true moves page-change reporting to
     * setUserVisibleHint.
     */
    private var viewPager1Fragment: Boolean? = null

    /**
     * Only one action is kept, so a later setOnVisibleAction replaces the earlier one.
     */
    private var onVisibleAction: (() -> Unit) = {}

    private var onInvisibleAction: (() -> Unit) = {}

    fun setOnVisibleAction(action: () -> Unit) {
        onVisibleAction = action
    }

    fun setOnInvisibleAction(action: () -> Unit) {
        onInvisibleAction = action
    }

    abstract fun getInitialData()
    abstract fun bindObservables()
    abstract fun configEvents()
    /**
     * The default route is a single entry, the class simple name; getCurrentChildFragmentPaths
     * returns the innermost fragment's list.
     */
    open fun appRouteName(): List<String> = listOf(this::class.simpleName.toString())
    open fun displayName(): String = this::class.simpleName.toString()
    open fun getCurrentChildFragment(): Fragment? = null

    // Follows the chain of current child fragments down to the innermost one.
    fun getCurrentChildFragmentPaths(): List<String> {
        var fragment: BaseFragment<*>? = this
        while (fragment?.getCurrentChildFragment() != null) {
            // Example: this returns child A, A returns child B, and B returns null, so the loop
            // stops at B and B's route names are returned. Each child in the chain must be a
            // BaseFragment for the cast.
            fragment = fragment.getCurrentChildFragment() as BaseFragment<*>?
        }
        return fragment?.appRouteName() ?: emptyList()
    }

    open fun isViewPager1Fragment(): Boolean? = viewPager1Fragment

    fun onBackPressFragment(listener: (Boolean) -> Unit) {
        // The callback is enabled from the start and stays active while this fragment is started,
        // so repeated calls stack several callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener(true)
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, container, false)
        // Both hooks run before the root is returned, so binding is already set when they run.
        getInitialData()
        bindObservables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configEvents()
    }

    override fun onPause() {
        // Runs before super.onPause, mirroring onResume, which runs the visible action after
        // super.onResume.
        onInvisibleAction()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false for hidden or detached fragments, so they skip the visible action
        // here.
        if (isVisible) onVisibleAction()
        // Main fragments report from BaseMainFragment.onShow, and pager pages report from
        // setUserVisibleHint.
        if (!isMainFragment() && isViewPager1Fragment() != true) {
            PageVisitHelper.onCurrentPageChanged()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the fragment is resumed does nothing here and is left to
        // onResume.
        if (isVisibleToUser && isResumed) {
            onVisibleAction()
        }
        // Runs on every false hint, including one given before the fragment was ever shown.
        if (!isVisibleToUser) {
            onInvisibleAction()
        }
        if (isViewPager1Fragment() == true) {
            PageVisitHelper.onCurrentPageChanged()
        }
    }
}
