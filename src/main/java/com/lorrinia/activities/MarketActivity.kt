/*
 * Runs the trading screen, which is a drawer layout holding a two-page ViewPager and a side drawer
 * for searching markets. Page 0 is the margin page and page 1 is the spot page. onCreate reads the
 * starting symbol and side from the intent and primes SpotViewModel. It then shows child 1 of
 * vsRoot and, 200 ms later, builds the pager and drawer and switches vsRoot back to child 0. The
 * fragments, the drawer and this activity talk through SharedViewModel. Its events open URLs in
 * MainActivity, launch DetailsMarketActivity for a result, open the drawer or move the pager, and
 * the result handler pushes the chosen symbol and side back into it.
 */
package com.lorrinia.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.lorrinia.ExtensionFunction
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.makeSecuritySharedPreferences
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.market.ConnectivityInternet
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.SpotFragment
import com.lorrinia.market.adapters.ViewPagerAdapter
import com.lorrinia.market.custom_nav_drawer.CustomNavigation
import com.lorrinia.market.databinding.DrawerLayoutBinding
import com.lorrinia.market.dialog.permissionDialog
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.DisclaimerViewModel
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.SideType
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel
import com.lorrinia.market_tmp.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MarketActivity : Hilt_MarketActivity() {
    /**
     * Connectivity source observed in checkConnectivity; each emission is a list whose first
     * element is taken as the current connection state.
     */
    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet
    lateinit var binding: DrawerLayoutBinding

    private val spotViewModel: SpotViewModel by viewModels()
    /**
     * Handles the result of DetailsMarketActivity, launched from goToDetailMarketEvent. Only
     * RESULT_OK results are processed, and the code relies on such a result always carrying a data
     * intent.
     */
    var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intentData = result.data!!
                val isExit = intentData.getBooleanExtra("exit", false)
                // finish() only schedules closing, so even after a "/panel" url or an exit flag
                // the symbol and side updates below still run.
                if (intentData.getStringExtra("url") == "/panel") {
                    finish()
                }
                if (isExit) {
                    finish()
                }
                // This reads this activity's own launch intent, not the returned data. A missing
                // extra counts as spot, so the returned symbol is applied only when this screen
                // was opened without isSpotMarket=false.
                if (intent.getBooleanExtra("isSpotMarket", true)) {
                    val newMarketSymbol =
                        intentData.getStringExtra(
                            "marketSymbol",
                        )
                    if (newMarketSymbol != null) {
                        symbol = newMarketSymbol
                        sharedViewModel.updateSpotSymbol(newMarketSymbol)
                    }
                }

                val sideType =
                    intentData.getStringExtra(
                        "sideType",
                    )

                if (sideType != null) {
                    // Any value other than exactly "Buy" selects the sell side, so "Sell" gives
                    // updateIsBuy(false).
                    sharedViewModel.updateIsBuy(sideType == "Buy")
                }
            }
        }

    private val marginViewModel: MarginViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    private val drawerViewModel: DrawerMarketViewModel by viewModels()
    private val disclaimerViewModel: DisclaimerViewModel by viewModels()

    /**
     * Width in pixels of one tab, computed in setupViewPager and used by onPageScrolled to place
     * the indicator.
     */
    var indicatorWidth = 0
    /**
     * Current market. It is used when no marketSymbol extra is given, and is replaced by the
     * intent extra, a returned detail result or a drawer selection. setupViewPager and
     * openSwapPage read it.
     */
    private var symbol = "USDT_IRT"
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private fun checkConnectivity() {
        // Seeds the global flag from the current network state at once, so it holds a value before
        // the LiveData first emits. Later emissions overwrite it and also reach SharedViewModel.
        Constants.isInternetConnection = ExtensionFunction.isNetworkConnected(this)
        try {
            connectivityLiveData.observe(this) { isConnected: List<Boolean> ->
                Constants.isInternetConnection = isConnected[0]
                sharedViewModel.setIsConnectedInternet(isConnected[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If either storage permission is granted, this sends shareSlTpEvent(false), the same value
     * sent when both are already held.
     */
    @SuppressLint("ObsoleteSdkInt")
    var resultsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true ||
                result[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            ) {
                sharedViewModel.shareSlTpEvent(false)
            }
        }

    private fun onBackPressedCall() {
        // Back first closes the right drawer if it is open; only a back press with the drawer shut
        // leaves through the default behaviour.
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() = onBackPressedCall()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkConnectivity()
        binding = DrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = this.makeSecuritySharedPreferences()
        val newMarketSymbol =
            intent.getStringExtra(
                "marketSymbol",
            )
        if (newMarketSymbol != null) {
            symbol = newMarketSymbol
        }
        // The buy tab is selected unless the extra is exactly "Sell", so a missing sideType
        // selects buy.
        spotViewModel.setBuyTab(intent.getStringExtra("sideType") != "Sell".toString())
        // The symbol is resolved from the intent above before it is handed to the view model and
        // used for the cached market info.
        spotViewModel.setSpotSymbol(symbol)
        spotViewModel.getMarketInformationCached(symbol)
        binding.inLayoutMarket.vsRoot.setDisplayedChild(1)
        // initializeViews runs 200 ms later on the main thread, while setupObservers is registered
        // right away, so events can arrive before the pager and drawer exist.
        Handler(Looper.getMainLooper()).postDelayed({ initializeViews() }, 200)
        setupObservers()
    }

    override fun onResume() {
        try {
            // Forces the "en" locale on every resume, before super.onResume, and logs any failure
            // instead of crashing.
            com.lorrinia.extfunctions.ExtensionFunction.setLocale(this, "en")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    private fun checkError() {
        spotViewModel.getErrorTest()
        spotViewModel.errorCheck.observe(this) { textMessageError: String? ->
            if (!textMessageError.isNullOrBlank()) Toast.makeText(this, textMessageError, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Chooses by API level. Below Q (29) it sends true. Exactly 30 checks both storage permissions
     * and sends false when both are granted, otherwise it asks. Every other level sends true,
     * which includes 29, since it is neither below Q nor 30.
     */
    private fun getGrantStoragePermission() {
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion < Build.VERSION_CODES.Q) {
            sharedViewModel.shareSlTpEvent(true)
        } else if (Build.VERSION.SDK_INT == 30) {
            val sdCardGrantCheck =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writeGrantCheck =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // if not already allowed, request the permission
            if (writeGrantCheck == PackageManager.PERMISSION_GRANTED &&
                sdCardGrantCheck == PackageManager.PERMISSION_GRANTED
            ) {
                sharedViewModel.shareSlTpEvent(false)
            } else {
                // The dialog's action requests both permissions and dismisses itself; the outcome
                // arrives in resultsLauncher.
                permissionDialog(this) {
                    resultsLauncher.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ),
                    )
                    it.dismiss()
                }
            }
        } else {
            sharedViewModel.shareSlTpEvent(true)
        }
    }

    private fun marketNavigationDrawer() {
        setupDrawerLayout()
        // Each marketInfo emission builds a new CustomNavigation over the emitted list, or an
        // empty list when it is null.
        spotViewModel.marketInfo.observe(this) { marketInformationModel: MarketInfoModel ->
            CustomNavigation(
                drawerViewModel = drawerViewModel,
                sharedViewModel = sharedViewModel,
                navDrawerLayout = binding.inDrawerSearchMarkets,
                cntx = this,
                marketActivity = this,
                listMarket = marketInformationModel.list ?: ArrayList(),
                goToActivity = { marketSymbol ->
                    symbol = marketSymbol
                    if (sharedViewModel.marketType.value == MarketType.SPOT) {
                        // The picked symbol goes to whichever market type is active, after which
                        // the drawer closes and the order form resets to buy with the LIMIT tab.
                        sharedViewModel.updateSpotSymbol(marketSymbol)
                    } else {
                        sharedViewModel.updateMarginSymbol(marketSymbol)
                    }
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                    spotViewModel.setBuyTab(isBuy = true)
                    spotViewModel.setSelectedTab(TabState.LIMIT)
                },
                closeDrawer = { isBack: Boolean ->
                    com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard(this)
                    if (isBack) binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                },
            )
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun setupDrawerLayout() {
        // LOCK_MODE_LOCKED_CLOSED keeps users from swiping the drawer open, and openDrawerEvent
        // opens it from code. The listener unlocks it while open so it can be swiped shut, then on
        // close clears the search text and locks it again.
        if (!binding.drawerLayout.isOpen) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        binding.drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(
                    drawerView: View,
                    slideOffset: Float,
                ) {
                    // Drawer is sliding
                }

                override fun onDrawerOpened(drawerView: View) {
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                override fun onDrawerClosed(drawerView: View) {
                    binding.inDrawerSearchMarkets.etSearchbar.setText("")
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                override fun onDrawerStateChanged(newState: Int) {
                    // Hides the keyboard on every drawer state change, whether the drawer is
                    // dragging, settling or idle.
                    com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard(this@MarketActivity)
                }
            },
        )
    }

    private fun setupObservers() {
        observeEvent(sharedViewModel.openUrlEvent, this) { openUrl(it) }
        // The destructured symbol shadows the field, so opening details does not change the
        // current market; only a returned result does.
        observeEvent(sharedViewModel.goToDetailMarketEvent, this) { (symbol, isSpot) ->
            val intent = Intent(this, DetailsMarketActivity::class.java)
            intent.putExtra("marketSymbol", symbol)
            intent.putExtra("isSpotMarket", isSpot)
            resultLauncher.launch(intent)
        }
        observeEvent(sharedViewModel.openDrawerEvent, this) {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        observeEvent(sharedViewModel.backToSpotEvent, this) {
            // Page 1 is the spot page; selecting it makes onPageSelected set the market type to
            // SPOT.
            binding.inLayoutMarket.viewpager.currentItem = 1
        }
        observeEvent(sharedViewModel.openTransferPageEvent, this) {
            val marginSymbol = marginViewModel.getMarginSymbol().value

            // The currency is the part of marginSymbol after "_" when the buy tab is active,
            // otherwise the part before it. For example, BTC_USDT gives USDT when buying and BTC
            // when selling.
            val page =
                "https://app.exchange.example/panel/wallet/V2/margin/transfer?market=$marginSymbol&currency=${marginSymbol?.split(
                    "_",
                )?.get(
                    if (spotViewModel.isBuyTab().value!!) {
                        1
                    } else {
                        0
                    },
                )}"
            openUrl(page)
        }
        sharedViewModel.storagePermissionEvent.observe(this) {
            getGrantStoragePermission()
        }
    }

    private fun setupViewPager(
        sideType: SideType,
        isSpotMarket: Boolean,
    ) {
        // Margin (index 0) is chosen only when the "type" extra equals the lowercase
        // ISOLATED_MARGIN name; a missing or different value selects spot (index 1). The market
        // type is set to match.
        val currentItemViewpager = if (intent.extras?.getString("type") != MarketType.ISOLATED_MARGIN.useName.lowercase(Locale.ROOT)) 1 else 0
        if (currentItemViewpager == 1) {
            sharedViewModel.updateMarketType(MarketType.SPOT)
        } else {
            sharedViewModel.updateMarketType(MarketType.ISOLATED_MARGIN)
        }
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        // add fragments to the adapter
        viewPagerAdapter.add(
            MarginFragment.createInstance(
                if (currentItemViewpager == 0) symbol.ifEmpty { drawerViewModel.getFirstMarketMarginSymbol() } else drawerViewModel.getFirstMarketMarginSymbol(),
                sideType,
                isSpotMarket,
            ),
            "معامله اهرم\u200cدار",
        )
        viewPagerAdapter.add(SpotFragment.createInstance(symbol, sideType, isSpotMarket), "اصلی")

        binding.inLayoutMarket.inToolbar.icBack.setOnClickListener {
            closeActivity()
        }

        binding.inLayoutMarket.inToolbar.imageView.setOnClickListener {
            handlePanelButtonClick()
        }

        // Set adapter to the view pager
        binding.inLayoutMarket.viewpager.adapter = viewPagerAdapter
        // Jumps straight to the start page without a smooth scroll animation.
        binding.inLayoutMarket.viewpager.setCurrentItem(currentItemViewpager, false)

        // Move the indicator with the pages and keep the market type in sync with the selected page
        binding.inLayoutMarket.viewpager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    val params =
                        binding.inLayoutMarket.indicator.layoutParams as FrameLayout.LayoutParams
                    // Places the indicator under the pager's position. For example, with
                    // indicatorWidth 540, position 0 and offset 0.5, the margin is 270, halfway
                    // between the tabs.
                    params.leftMargin = ((positionOffset + position) * indicatorWidth).toInt()
                    binding.inLayoutMarket.indicator.layoutParams = params
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the market type in step with the page index: 1 is spot and 0 is
                    // isolated margin.
                    if (position == 1) {
                        sharedViewModel.updateMarketType(MarketType.SPOT)
                    } else {
                        sharedViewModel.updateMarketType(MarketType.ISOLATED_MARGIN)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            },
        )

        binding.inLayoutMarket.tvSwap.setOnClickListener {
            openSwapPage()
        }

        // Set tabs to the tabLayout
        binding.inLayoutMarket.tabLayout.setupWithViewPager(binding.inLayoutMarket.viewpager)
        com.lorrinia.extfunctions.ExtensionFunction.setFontForTabLayout(binding.inLayoutMarket.tabLayout)

        // Set indicator width that is tabLayout.getMeasuredWidth() / tabLayout.getTabCount()
        val tabLayoutWidth = binding.inLayoutMarket.tabLayout.measuredWidth
        val tabCount = binding.inLayoutMarket.tabLayout.tabCount
        // Integer division across the tabs, so 1080 px over two tabs gives 540. The measured width
        // is read as it stands, so if the tab layout has not been measured yet it is 0 and so is
        // indicatorWidth.
        indicatorWidth = tabLayoutWidth / tabCount
        val params =
            binding.inLayoutMarket.indicator.layoutParams as FrameLayout.LayoutParams
        params.width = indicatorWidth
        binding.inLayoutMarket.indicator.layoutParams = params
        val params1 =
            binding.inLayoutMarket.indicator.layoutParams as FrameLayout.LayoutParams
        // When starting on spot, the indicator begins one tab width in, under the second tab.
        if (currentItemViewpager != 0) {
            params1.leftMargin = indicatorWidth
        }
        binding.inLayoutMarket.indicator.layoutParams = params1

        binding.inLayoutMarket.btnBots.setOnClickListener {
            openBotPanel()
        }
    }

    private fun initializeViews() {
        val sideType =
            if (intent.getStringExtra("sideType") == "Sell") {
                SideType.SELL
            } else {
                SideType.BUY
            }
        setupViewPager(sideType, intent.getBooleanExtra("isSpotMarket", true))
        marketNavigationDrawer()
        // Switches vsRoot back to child 0 once the pager and drawer are built.
        binding.inLayoutMarket.vsRoot.setDisplayedChild(0)
    }

    private fun handlePanelButtonClick() {
        // Returns RESULT_OK with url "/panel" to the caller. This is the same convention
        // resultLauncher here treats as a reason to finish.
        val returnIntent = Intent()
        returnIntent.putExtra("url", "/panel")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun closeActivity() {
        finish()
    }

    private fun openSwapPage() {
        // Builds the swap link from the current symbol, which must contain "_": for USDT_IRT it
        // sends to-symbol=USDT and from-symbol=IRT.
        val url =
            "https://app.exchange.example/swap?to-symbol=" +
                symbol.split("_")[0] +
                "&from-symbol=" +
                symbol.split(
                    "_",
                )[1]
        openUrl(url)
    }

    private fun openBotPanel() {
        // Opened through MainActivity like every other link on this screen.
        val url = "https://app.exchange.example/panel/bot"
        openUrl(url)
    }
}
