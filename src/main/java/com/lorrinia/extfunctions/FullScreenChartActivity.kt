/*
 * Shows one market chart in a full-screen web view. onCreate reads the market from the intent,
 * picks the futures or spot chart address, builds a WebView in code to fill the layout's
 * container, and loads the address through ServerSetting so that a configured server can take it
 * over.
 */
package com.lorrinia.extfunctions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lorrinia.designsystem.MarketType
import com.lorrinia.market.databinding.ActivityFullScreenChartBinding

/**
 * The chart of one market across the whole screen: the full-screen chart page of the market given in the extra
 * "symbol" (e.g. "BTC_USDT"), the futures page when the extra "MARKET_TYPE" is FUTURES. The exit image closes it.
 */
class FullScreenChartActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFullScreenChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty symbol rather than null.
        val symbol = intent.getStringExtra("symbol").orEmpty()
        // Only the exact name of MarketType.FUTURES selects futures; any other value, or no extra,
        // gives the spot chart.
        val url = if (intent.getStringExtra("MARKET_TYPE") == MarketType.FUTURES.name) Constants.toFuturesProChart(symbol)
        else Constants.BASE_URL_MARKET + symbol
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With a WebViewClient set, pages the chart navigates to load in this view rather than
            // being handed to a browser.
            webViewClient = WebViewClient()
        }
        binding.chartWebViewContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(ServerSetting.url(url))
        binding.exitFullScreenImageView.setOnClickListener { finish() }
    }
}
