/*
 * Shows a market chart for a symbol in one WebView that is held in a top-level variable and
 * outlives any single fragment. The top-level initChartWebView builds and configures that view
 * once and starts its first load. Its WebViewClient reports Loading, Success or Error through
 * chartViewModel.setChartWebViewState, and the fragment observes that state to switch between the
 * chart and a view switcher. The fragment also reloads when the spot symbol's chart URL changes,
 * and moves the shared WebView into its container on resume and out of it on pause. While
 * chartWebView is null, the fragment's load, touch and attach steps do nothing.
 */
package com.lorrinia.market.charts

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market.databinding.FragmentWebViewVerticalChartBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market.viewmodel.chartViewModel
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient

class WebViewChartFragment :
    BaseFragment<FragmentWebViewVerticalChartBinding>(FragmentWebViewVerticalChartBinding::inflate) {

    /**
     * Read lazily from the arguments set by createInstance; the !! throws if the fragment was
     * created without them.
     */
    private val symbol by lazy {
        this.requireArguments().getString(SYMBOL_KEY)!!
    }
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val spotViewModel by activityViewModels<SpotViewModel>()

    companion object {
        private const val SYMBOL_KEY = "symbol_key"
        // Use this factory rather than the constructor so that SYMBOL_KEY is present in the
        // arguments that symbol reads.
        fun createInstance(symbol: String): WebViewChartFragment {
            val bundle = bundleOf(SYMBOL_KEY to symbol)
            val fragment = WebViewChartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getInitialData() {

    }

    override fun configEvents() {

        // Runs for the current value and for each change while the view exists. The URL comparison
        // skips the reload when the WebView already shows that chart.
        spotViewModel.spotSymbol.observe(viewLifecycleOwner) {
            configPage(it ?: "USDT_IRT")
            val spotChartUrlString = chartViewModel.getChartUrl(it)
            if (spotChartUrlString != chartWebView?.url) {
                // With no connection, the Error state is posted directly, because no page load
                // will start to report it.
                if (Constants.isInternetConnection()) chartWebView?.loadUrl(chartViewModel.getChartUrl(it))
                else chartViewModel.setChartWebViewState(DataState.Error(ErrorType.Network()))
            }
        }

        configPage(symbol)
    }

    /**
     * The listeners capture symbol, so the full screen and retry buttons act on whichever symbol
     * was configured last.
     */
    private fun configPage(symbol: String) {
        initChartWebView()
        setOnFullScreenClickListener(symbol)
        setOnRetryClickListener(symbol)
    }

    // Keeps the parent from intercepting touches while the chart is being pressed or dragged
    @SuppressLint("ClickableViewAccessibility")
    private fun handleScrolling(webView: WebView) {
        // Disallowing interception on down and move keeps a scrolling parent from taking the drag
        // mid-gesture; up and cancel hand control back to the parent.
        val listener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the WebView still handles it.
            false
        }
        webView.setOnTouchListener(listener)
    }

    @SuppressLint("JavascriptInterface", "RequiresFeature")
    private fun initChartWebView() {
        chartWebView?.let { handleScrolling(it) }
    }

    private fun setOnFullScreenClickListener(symbol: String) {
        binding.btnFullscreen.setOnClickListener {
            sharedViewModel.setOpenFullScreenChartEvent(symbol)
        }
    }

    private fun setOnRetryClickListener(symbol: String) {
        binding.retryButton.setOnClickListener {
            // Shows the loading child at once, before onPageStarted posts Loading.
            binding.chartViewSwitcher.visibility = View.VISIBLE
            binding.chartViewSwitcher.displayedChild = 0
            chartWebView?.loadUrl(chartViewModel.getChartUrl(symbol))
        }
    }

    override fun bindObservables() {
        // Child 0 of the switcher is the loading view and child 1 is the error view, matching what
        // retry shows before it reloads.
        chartViewModel.chartWebViewLiveData.observe(viewLifecycleOwner) {
            when (it) {
                DataState.Loading -> {
                    binding.chartViewSwitcher.visibility = View.VISIBLE
                    binding.chartViewSwitcher.displayedChild = 0
                    binding.chartWebView.visibility = View.INVISIBLE
                }
                is DataState.Success -> {
                    binding.chartWebView.visibility = View.VISIBLE
                    binding.chartWebView.animate().alpha(1.0f).start()
                    binding.chartViewSwitcher.visibility = View.GONE
                }
                is DataState.Error -> {
                    binding.chartWebView.visibility = View.INVISIBLE
                    binding.chartViewSwitcher.visibility = View.VISIBLE
                    binding.chartViewSwitcher.displayedChild = 1
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val parent = chartWebView?.parent
        // Detaching on pause frees the shared WebView for another container, because a view that
        // has a parent cannot be added elsewhere.
        if (parent != null) (parent as ViewGroup).removeView(chartWebView)
    }

    override fun onResume() {
        super.onResume()
        // Removes the WebView from any container it was left in before adding it here, since
        // addView throws for a child that already has a parent.
        chartWebView?.parent?.let { (it as ViewGroup).removeView(chartWebView) }
        chartWebView?.let { binding.chartWebView.addView(it) }
    }
}

/**
 * A single WebView kept across fragment instances, so the chart page is not rebuilt for each
 * fragment view.
 */
var chartWebView: WebView? = null

fun initChartWebView(symbol: String, context: Context) {
    // Later calls do nothing, so the symbol argument only matters on the first call.
    if (chartWebView == null) {
        chartWebView = WebView(MutableContextWrapper(context))
        chartWebView?.isNestedScrollingEnabled = false
        chartWebView?.settings?.let { webSetting ->
            webSetting.apply {
                //cache settings
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
                //javaScript
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(false)
                domStorageEnabled = true

                javaScriptEnabled = true
                //allow all
                allowContentAccess = true
                allowFileAccess = true
            }
            chartWebView?.webViewClient = object : WebViewClient() {
                // Per-load flag that is reset when a page starts and set by a matching error. For
                // example, a start posts Loading, then an error posts Error and sets the flag, and
                // the onPageFinished that still follows posts nothing.
                private var loadFailed = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    if (!loadFailed) chartViewModel.setChartWebViewState(DataState.Success(Unit))
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    loadFailed = false
                    chartViewModel.setChartWebViewState(DataState.Loading)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only errors for requests to this one host are reported; errors on requests
                    // to any other host leave both the state and the flag unchanged.
                    if (request?.url?.host == "exchange.example") {
                        loadFailed = true
                        chartViewModel.setChartWebViewState(
                            DataState.Error(ErrorType.Network())
                        )
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // links to tradingview.com are not opened in the chart view
                    if (request?.url.toString().contains("tradingview.com")) {
                        // Returning true cancels the navigation, so the WebView stays on the
                        // current page.
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webSetting.javaScriptCanOpenWindowsAutomatically = true
            // safeBrowsingEnabled exists only from API 26, which is why the version check is
            // needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webSetting.apply {
                    safeBrowsingEnabled = false
                }
            }
            webSetting.mediaPlaybackRequiresUserGesture = false
            // The first load happens here; after that, loads come from the fragment's symbol
            // observer and its retry button.
            chartWebView?.loadUrl(chartViewModel.getChartUrl(symbol))
        }
    }
}
