/*
 * Declares the app's injection graph as a tree of Dagger components nested in one holder class.
 * SingletonC is the root. Each small builder module at the end names one component in its
 * subcomponents attribute and binds that component's Builder to the matching Hilt builder
 * interface. Installing such a module in a parent is what hangs the child under it: SingletonC
 * holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC,
 * ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. Each parent also
 * implements an entry point through which Hilt's managers fetch the child builder at run time.
 */
package com.lorrinia;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lorrinia.activities.DetailsMarketActivity_GeneratedInjector;
import com.lorrinia.activities.FingerPrintActivity_GeneratedInjector;
import com.lorrinia.activities.MainActivity_GeneratedInjector;
import com.lorrinia.activities.MainBottomNavigationActivity_GeneratedInjector;
import com.lorrinia.activities.PriceAlertActivity_GeneratedInjector;
import com.lorrinia.activities.SplashActivity_GeneratedInjector;
import com.lorrinia.activities.TradeFragment_GeneratedInjector;
import com.lorrinia.activities.market_details.MarketDetailsViewModel_HiltModules;
import com.lorrinia.di.AdapterModules;
import com.lorrinia.di.UtilityModule;
import com.lorrinia.dialog.base_steps_completed.BaseStepsCompletedDialog_GeneratedInjector;
import com.lorrinia.dialog.verification_start.core.VerificationStartModule;
import com.lorrinia.dialog.verification_start.ui.VerificationStartDialog_GeneratedInjector;
import com.lorrinia.dialog.verification_start.ui.VerificationStartViewModel_HiltModules;
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel_HiltModules;
import com.lorrinia.extfunctions.MarketsViewModel_HiltModules;
import com.lorrinia.extfunctions.WalletShareViewModel_HiltModules;
import com.lorrinia.extfunctions.analytics.AnalyticsModule;
import com.lorrinia.extfunctions.analytics.AnalyticsWorker_HiltModule;
import com.lorrinia.extfunctions.announcement.core.AnnouncementModule;
import com.lorrinia.extfunctions.announcement.ui.AnnouncementViewModel_HiltModules;
import com.lorrinia.extfunctions.currency.core.CurrencyModule;
import com.lorrinia.extfunctions.deposit.SelectCurrencyBottomSheet_GeneratedInjector;
import com.lorrinia.extfunctions.deposit.SelectCurrencyViewModel_HiltModules;
import com.lorrinia.extfunctions.di.AppModule;
import com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorBottomSheet_GeneratedInjector;
import com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorSharedViewModel_HiltModules;
import com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorViewModel_HiltModules;
import com.lorrinia.extfunctions.futures.FuturesIsNotImplementedDialog_GeneratedInjector;
import com.lorrinia.extfunctions.futures.bonus.BonusModule;
import com.lorrinia.extfunctions.futures.bonus.BonusViewModel_HiltModules;
import com.lorrinia.extfunctions.futures.cancelorder.core.CancelOrderModule;
import com.lorrinia.extfunctions.futures.core.FuturesCoreModule;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderHistoryDetailsBottomSheet_GeneratedInjector;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderViewModel_HiltModules;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersFragment_GeneratedInjector;
import com.lorrinia.extfunctions.markets.core.MarketsModule;
import com.lorrinia.extfunctions.markets.presentation.MarketsDataViewModel_HiltModules;
import com.lorrinia.extfunctions.order_book.data.OrderBookModule;
import com.lorrinia.extfunctions.order_book.presentation.AggregationViewModel_HiltModules;
import com.lorrinia.extfunctions.sound_downloader.SoundDownloadModule;
import com.lorrinia.extfunctions.uid.core.UidModule;
import com.lorrinia.futures.markets.core.FuturesMarketsModule;
import com.lorrinia.futures.order_book.core.FuturesOrderBookModule;
import com.lorrinia.futures.order_book.presentation.FuturesOrderBookViewModel_HiltModules;
import com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationBottomSheet_GeneratedInjector;
import com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationViewModel_HiltModules;
import com.lorrinia.futures.position.core.FuturesPositionModule;
import com.lorrinia.futures.position.presentation.ui.FuturesActiveOrderDetailsBottomSheet_GeneratedInjector;
import com.lorrinia.futures.position.presentation.ui.FuturesActiveOrdersFragment_GeneratedInjector;
import com.lorrinia.futures.position.presentation.ui.FuturesClosePositionConfirmationBottomSheet_GeneratedInjector;
import com.lorrinia.futures.position.presentation.ui.FuturesClosePositionsBottomSheetFragment_GeneratedInjector;
import com.lorrinia.futures.position.presentation.ui.FuturesPositionFragment_GeneratedInjector;
import com.lorrinia.futures.position.presentation.ui.FuturesSelectClosePositionTypeBottomSheet_GeneratedInjector;
import com.lorrinia.futures.position.presentation.ui.FuturesSharePositionBottomSheet_GeneratedInjector;
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel_HiltModules;
import com.lorrinia.futures.position.presentation.viewmodels.FuturesSharePositionViewModel_HiltModules;
import com.lorrinia.futures.trade.core.FuturesTradeModule;
import com.lorrinia.futures.trade.presentation.ChangeLeverageViewModel_HiltModules;
import com.lorrinia.futures.trade.presentation.FuturesChangeLeverageBottomSheet_GeneratedInjector;
import com.lorrinia.futures.trade.presentation.FuturesDisclaimerBottomSheet_GeneratedInjector;
import com.lorrinia.futures.trade.presentation.FuturesDisclaimerViewModel_HiltModules;
import com.lorrinia.futures.trade.presentation.FuturesEducationViewModel_HiltModules;
import com.lorrinia.futures.trade.presentation.FuturesSubmitDisclaimerBottomSheet_GeneratedInjector;
import com.lorrinia.futures.trade.presentation.FuturesTradeFragment_GeneratedInjector;
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel_HiltModules;
import com.lorrinia.futures.trades.core.FuturesTradesModule;
import com.lorrinia.futures.wallet.core.FuturesWalletModule;
import com.lorrinia.futures.wallet.presentation.WalletFuturesFragment_GeneratedInjector;
import com.lorrinia.futures.wallet.presentation.WalletFuturesViewModel_HiltModules;
import com.lorrinia.history.HistoryFragment_GeneratedInjector;
import com.lorrinia.history.HistoryViewModel_HiltModules;
import com.lorrinia.history.presentation.pages.childs.BorrowsChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.DepositChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.DustChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.InterestHistoryChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.LiquidationChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.OtherChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.PnlHistoryChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.PrizeChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.ReferralChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.RepayChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.StopOrderChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.SwapChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.TransferChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.ValuableMetalChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.WalletChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoDepositFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositViewModel_HiltModules;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesBonusHistoryFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesDoneOrderHistoryFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesPositionHistoryFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesTransfersHistoryFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildViewModel_HiltModules;
import com.lorrinia.history.presentation.pages.childs.topup.RechargeHistoryFragment_GeneratedInjector;
import com.lorrinia.history.presentation.pages.details.ItemTransactionBottomSheet_GeneratedInjector;
import com.lorrinia.history.presentation.pages.details.item_normal_transaction.FuturesPositionsHistoryDetailsBottomSheet_GeneratedInjector;
import com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionBottomSheet_GeneratedInjector;
import com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionViewModel_HiltModules;
import com.lorrinia.history.presentation.pages.details.item_transaction.core.ItemTransactionModule;
import com.lorrinia.history.presentation.pages.details.item_transaction.ui.ItemTransactionViewModel_HiltModules;
import com.lorrinia.history.presentation.pages.details.withdraw_settlement_time.WithdrawSettlementTimeDialog_GeneratedInjector;
import com.lorrinia.history.wallet.SpecialLeverageCurrentPositionFragment_GeneratedInjector;
import com.lorrinia.history.wallet.WalletFragment_GeneratedInjector;
import com.lorrinia.history.wallet.WalletIsolatedMarginViewModel_HiltModules;
import com.lorrinia.history.wallet.WalletMarginFragment_GeneratedInjector;
import com.lorrinia.history.wallet.WalletSpecialLeverageViewModel_HiltModules;
import com.lorrinia.history.wallet.WalletSpotFragment_GeneratedInjector;
import com.lorrinia.history.wallet.WalletSpotViewModel_HiltModules;
import com.lorrinia.history.wallet.WalletViewModel_HiltModules;
import com.lorrinia.history.wallet.bot.core.WalletBotModule;
import com.lorrinia.history.wallet.bot.ui.WalletBotViewModel_HiltModules;
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletViewModel_HiltModules;
import com.lorrinia.history.wallet.portfolio.core.WalletPortfolioModule;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioFragment_GeneratedInjector;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioListFragment_GeneratedInjector;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioViewModel_HiltModules;
import com.lorrinia.history.wallet.portfolio_details.WalletPortfolioDetailsBottomSheet_GeneratedInjector;
import com.lorrinia.history.wallet.portfolio_details.WalletPortfolioDetailsViewModel_HiltModules;
import com.lorrinia.history.wallet.portfolio_sell.core.WalletPortfolioSellModule;
import com.lorrinia.history.wallet.portfolio_sell.ui.WalletPortfolioSellDialog_GeneratedInjector;
import com.lorrinia.history.wallet.portfolio_sell.ui.WalletPortfolioSellViewModel_HiltModules;
import com.lorrinia.home.core.HomeBotModule;
import com.lorrinia.home.core.HomePortfolioModule;
import com.lorrinia.home.core.LeaderboardModule;
import com.lorrinia.home.core.RemoteStorageModule;
import com.lorrinia.home.data.EasyMarginModule;
import com.lorrinia.home.ui.HomeFragment_GeneratedInjector;
import com.lorrinia.home.ui.HomeViewModel_HiltModules;
import com.lorrinia.home.ui.markets.HomeMarketsViewModel_HiltModules;
import com.lorrinia.home.ui.verification_end.VerificationEndDialog_GeneratedInjector;
import com.lorrinia.market.MarginFragment_GeneratedInjector;
import com.lorrinia.market.MarketVisitViewModel_HiltModules;
import com.lorrinia.market.ReversePositionBottomSheet_GeneratedInjector;
import com.lorrinia.market.SharedSlTpPositionBottomSheet_GeneratedInjector;
import com.lorrinia.market.SpotFragment_GeneratedInjector;
import com.lorrinia.market.activities.FullScreenVideoPlayerActivity_GeneratedInjector;
import com.lorrinia.market.bottom_bar.fragments.active_order.ActiveOrdersFragment_GeneratedInjector;
import com.lorrinia.market.bottom_bar.fragments.order_list.OrderListFragment_GeneratedInjector;
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment_GeneratedInjector;
import com.lorrinia.market.bottom_bar.fragments.position_list.ReverseBorrowableErrorDialog_GeneratedInjector;
import com.lorrinia.market.bottom_bar.fragments.recently_order.RecentlyOrdersFragment_GeneratedInjector;
import com.lorrinia.market.bottomsheet.MarginTransferBottomSheet_GeneratedInjector;
import com.lorrinia.market.bottomsheet.RangeConfirmationBottomSheet_GeneratedInjector;
import com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookViewModel_HiltModules;
import com.lorrinia.market.order_book.presentation.TradeOrderBookViewModel_HiltModules;
import com.lorrinia.market.viewmodel.ChartViewModel_HiltModules;
import com.lorrinia.market.viewmodel.DisclaimerViewModel_HiltModules;
import com.lorrinia.market.viewmodel.DrawerMarketViewModel_HiltModules;
import com.lorrinia.market.viewmodel.FavCurrencyViewModel_HiltModules;
import com.lorrinia.market.viewmodel.MarginTransferViewModel_HiltModules;
import com.lorrinia.market.viewmodel.MarginViewModel_HiltModules;
import com.lorrinia.market.viewmodel.MostChangesViewModel_HiltModules;
import com.lorrinia.market.viewmodel.OrderBookListViewModel_HiltModules;
import com.lorrinia.market.viewmodel.OrdersViewModel_HiltModules;
import com.lorrinia.market.viewmodel.PriceAlertViewModel_HiltModules;
import com.lorrinia.market.viewmodel.SharedViewModel_HiltModules;
import com.lorrinia.market.viewmodel.SpotViewModel_HiltModules;
import com.lorrinia.marketlist.di.AppInfoModule;
import com.lorrinia.marketlist.new_code.market.ui.MarketViewModel_HiltModules;
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment_GeneratedInjector;
import com.lorrinia.marketlist.new_code.markets.NewMarketsViewModel_HiltModules;
import com.lorrinia.notification.FirebaseMessageReceiver_GeneratedInjector;
import com.lorrinia.notification.NotificationPullWorker_HiltModule;
import com.lorrinia.viewmodel.FingerprintViewmodel_HiltModules;
import com.lorrinia.viewmodel.MainBottomNavigationViewModel_HiltModules;
import com.lorrinia.widget.GlanceWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules. Dagger reads their
 * annotations, and the app reaches the components through Hilt's component managers, never through
 * this class. The components and builder modules refer to one another by these nested names.
 * Renaming one therefore means updating every modules list, subcomponents attribute and Binds
 * parameter that mentions it.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated, since every member is a static
   * nested type.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Component for a view that lives inside a fragment. It is the deepest level of the fragment
   * branch, because FragmentC installs ViewWithFragmentCBuilderModule. A binding here can depend
   * on fragment, activity, retained and singleton bindings. It lists no modules and no injector
   * interfaces, so it adds no bindings of its own. A ViewScoped binding resolved here gets one
   * instance per component instance.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule aliases it to
     * ViewWithFragmentComponentBuilder. No methods are added here, so all builder calls come from
     * that library interface.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component instance per injected fragment, dialog or bottom sheet, so a FragmentScoped
   * binding is shared only within one of them. Each listed _GeneratedInjector gives Dagger a
   * members-injection method for that class, and a class left out of the list cannot be injected
   * through this component. Its parent is ActivityC, so fragments can use activity-scoped objects.
   * FragmentEntryPoint supplies what Hilt needs to wrap the fragment's default view model factory.
   * The ViewWithFragment builder entry point lets views inside the fragment build their own child
   * component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements UnlockAppWithoutFingerprintDialog_GeneratedInjector,
      TradeFragment_GeneratedInjector,
      BaseStepsCompletedDialog_GeneratedInjector,
      VerificationStartDialog_GeneratedInjector,
      SelectCurrencyBottomSheet_GeneratedInjector,
      FileSourceSelectorBottomSheet_GeneratedInjector,
      FuturesIsNotImplementedDialog_GeneratedInjector,
      FuturesDoneOrderHistoryDetailsBottomSheet_GeneratedInjector,
      FuturesDoneOrdersFragment_GeneratedInjector,
      FuturesOrderConfirmationBottomSheet_GeneratedInjector,
      FuturesActiveOrderDetailsBottomSheet_GeneratedInjector,
      FuturesActiveOrdersFragment_GeneratedInjector,
      FuturesClosePositionConfirmationBottomSheet_GeneratedInjector,
      FuturesClosePositionsBottomSheetFragment_GeneratedInjector,
      FuturesPositionFragment_GeneratedInjector,
      FuturesSelectClosePositionTypeBottomSheet_GeneratedInjector,
      FuturesSharePositionBottomSheet_GeneratedInjector,
      FuturesChangeLeverageBottomSheet_GeneratedInjector,
      FuturesDisclaimerBottomSheet_GeneratedInjector,
      FuturesSubmitDisclaimerBottomSheet_GeneratedInjector,
      FuturesTradeFragment_GeneratedInjector,
      WalletFuturesFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      BorrowsChildFragment_GeneratedInjector,
      DepositChildFragment_GeneratedInjector,
      DustChildFragment_GeneratedInjector,
      InterestHistoryChildFragment_GeneratedInjector,
      LiquidationChildFragment_GeneratedInjector,
      OtherChildFragment_GeneratedInjector,
      PnlHistoryChildFragment_GeneratedInjector,
      PrizeChildFragment_GeneratedInjector,
      ReferralChildFragment_GeneratedInjector,
      RepayChildFragment_GeneratedInjector,
      StopOrderChildFragment_GeneratedInjector,
      SwapChildFragment_GeneratedInjector,
      TransferChildFragment_GeneratedInjector,
      ValuableMetalChildFragment_GeneratedInjector,
      WalletChildFragment_GeneratedInjector,
      CryptoDepositFragment_GeneratedInjector,
      CryptoPendingDepositFragment_GeneratedInjector,
      FuturesBonusHistoryFragment_GeneratedInjector,
      FuturesDoneOrderHistoryFragment_GeneratedInjector,
      FuturesPositionHistoryFragment_GeneratedInjector,
      FuturesTransfersHistoryFragment_GeneratedInjector,
      NormalOrderChildFragment_GeneratedInjector,
      RechargeHistoryFragment_GeneratedInjector,
      ItemTransactionBottomSheet_GeneratedInjector,
      FuturesPositionsHistoryDetailsBottomSheet_GeneratedInjector,
      ItemNormalTransactionBottomSheet_GeneratedInjector,
      WithdrawSettlementTimeDialog_GeneratedInjector,
      SpecialLeverageCurrentPositionFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      WalletMarginFragment_GeneratedInjector,
      WalletSpotFragment_GeneratedInjector,
      WalletPortfolioFragment_GeneratedInjector,
      WalletPortfolioListFragment_GeneratedInjector,
      WalletPortfolioDetailsBottomSheet_GeneratedInjector,
      WalletPortfolioSellDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      VerificationEndDialog_GeneratedInjector,
      MarginFragment_GeneratedInjector,
      ReversePositionBottomSheet_GeneratedInjector,
      SharedSlTpPositionBottomSheet_GeneratedInjector,
      SpotFragment_GeneratedInjector,
      ActiveOrdersFragment_GeneratedInjector,
      OrderListFragment_GeneratedInjector,
      PositionsMarginFragment_GeneratedInjector,
      ReverseBorrowableErrorDialog_GeneratedInjector,
      RecentlyOrdersFragment_GeneratedInjector,
      MarginTransferBottomSheet_GeneratedInjector,
      RangeConfirmationBottomSheet_GeneratedInjector,
      NewMarketsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Aliased to FragmentComponentBuilder by FragmentCBuilderModule, which is installed in
    // ActivityC. FragmentComponentManager reaches it through the
    // FragmentComponentBuilderEntryPoint that ActivityC implements. As a result, each fragment's
    // component is built from its host activity's component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view attached directly to an activity rather than to a fragment. ActivityC
   * installs ViewCBuilderModule, so bindings here can reach only activity, retained and singleton
   * objects, never fragment ones. It carries the same ViewScoped annotation as ViewWithFragmentC,
   * but the two are separate components, so their scoped instances are kept apart. It implements
   * no injector interfaces, so no view class is members-injected through it.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Aliased to ViewComponentBuilder by ViewCBuilderModule. ViewComponentManager obtains it
     * through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance exists per view model. Bindings marked ViewModelScoped live as long as that
   * single view model. Each BindsModule listed here supplies a view model's factory binding. Its
   * KeyModule twin must stay in ActivityRetainedC; if one is dropped without the other, that view
   * model can no longer be created through the factory. ItemNormalTransactionViewModel appears
   * twice, once under its fully qualified name from com.lorrinia.market.viewmodel. The two are
   * different classes with the same simple name, so both entries are needed.
   */
  @Subcomponent(
      modules = {
      AggregationViewModel_HiltModules.BindsModule.class,
      AnnouncementModule.class,
      AnnouncementViewModel_HiltModules.BindsModule.class,
      AppInfoModule.class,
      BonusModule.class,
      BonusViewModel_HiltModules.BindsModule.class,
      ChangeLeverageViewModel_HiltModules.BindsModule.class,
      ChartViewModel_HiltModules.BindsModule.class,
      CryptoPendingDepositViewModel_HiltModules.BindsModule.class,
      DetailsMarketOrderBookViewModel_HiltModules.BindsModule.class,
      DisclaimerViewModel_HiltModules.BindsModule.class,
      DrawerMarketViewModel_HiltModules.BindsModule.class,
      EasyMarginModule.class,
      FavCurrencyViewModel_HiltModules.BindsModule.class,
      FileSourceSelectorSharedViewModel_HiltModules.BindsModule.class,
      FileSourceSelectorViewModel_HiltModules.BindsModule.class,
      FingerprintViewmodel_HiltModules.BindsModule.class,
      FuturesDisclaimerViewModel_HiltModules.BindsModule.class,
      FuturesDoneOrderViewModel_HiltModules.BindsModule.class,
      FuturesEducationViewModel_HiltModules.BindsModule.class,
      FuturesOrderBookModule.class,
      FuturesOrderBookViewModel_HiltModules.BindsModule.class,
      FuturesOrderConfirmationViewModel_HiltModules.BindsModule.class,
      FuturesPositionsViewModel_HiltModules.BindsModule.class,
      FuturesSharePositionViewModel_HiltModules.BindsModule.class,
      FuturesTradeSharedViewModel_HiltModules.BindsModule.class,
      FuturesTradeViewModel_HiltModules.BindsModule.class,
      FuturesTradesModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HistoryViewModel_HiltModules.BindsModule.class,
      HomeBotModule.class,
      HomeMarketsViewModel_HiltModules.BindsModule.class,
      HomePortfolioModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      ItemNormalTransactionViewModel_HiltModules.BindsModule.class,
      com.lorrinia.market.viewmodel.ItemNormalTransactionViewModel_HiltModules.BindsModule.class,
      ItemTransactionModule.class,
      ItemTransactionViewModel_HiltModules.BindsModule.class,
      LeaderboardModule.class,
      MainBottomNavigationViewModel_HiltModules.BindsModule.class,
      MarginTransferViewModel_HiltModules.BindsModule.class,
      MarginViewModel_HiltModules.BindsModule.class,
      MarketDetailsViewModel_HiltModules.BindsModule.class,
      MarketViewModel_HiltModules.BindsModule.class,
      MarketVisitViewModel_HiltModules.BindsModule.class,
      MarketsDataViewModel_HiltModules.BindsModule.class,
      MarketsViewModel_HiltModules.BindsModule.class,
      MostChangesViewModel_HiltModules.BindsModule.class,
      NewMarketsViewModel_HiltModules.BindsModule.class,
      NormalOrderChildViewModel_HiltModules.BindsModule.class,
      OrderBookListViewModel_HiltModules.BindsModule.class,
      OrderBookModule.class,
      OrdersViewModel_HiltModules.BindsModule.class,
      OverviewWalletViewModel_HiltModules.BindsModule.class,
      PriceAlertViewModel_HiltModules.BindsModule.class,
      RemoteStorageModule.class,
      SelectCurrencyViewModel_HiltModules.BindsModule.class,
      SharedViewModel_HiltModules.BindsModule.class,
      SpotViewModel_HiltModules.BindsModule.class,
      TradeOrderBookViewModel_HiltModules.BindsModule.class,
      UidModule.class,
      VerificationStartModule.class,
      VerificationStartViewModel_HiltModules.BindsModule.class,
      WalletBotModule.class,
      WalletBotViewModel_HiltModules.BindsModule.class,
      WalletFuturesViewModel_HiltModules.BindsModule.class,
      WalletIsolatedMarginViewModel_HiltModules.BindsModule.class,
      WalletPortfolioDetailsViewModel_HiltModules.BindsModule.class,
      WalletPortfolioModule.class,
      WalletPortfolioSellModule.class,
      WalletPortfolioSellViewModel_HiltModules.BindsModule.class,
      WalletPortfolioViewModel_HiltModules.BindsModule.class,
      WalletShareViewModel_HiltModules.BindsModule.class,
      WalletSpecialLeverageViewModel_HiltModules.BindsModule.class,
      WalletSpotViewModel_HiltModules.BindsModule.class,
      WalletViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Aliased to ViewModelComponentBuilder by ViewModelCBuilderModule, which is installed in
    // ActivityRetainedC. Each view model component is therefore built from the retained component
    // and cannot see anything activity- or fragment-scoped. Through ViewModelFactoriesEntryPoint,
    // the Hilt factory reads the view model providers that the BindsModules contribute. The plain
    // feature modules in the list, such as OrderBookModule, UidModule or WalletPortfolioModule,
    // are reachable only from view models and their dependencies, because this component has no
    // children.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per injected activity, built from ActivityRetainedC because ActivityRetainedC
   * installs ActivityCBuilderModule. The first two modules supply activity-level bindings and the
   * pieces for the activity's default view model factory. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children. The two builder entry points must
   * stay paired with those modules, since the managers pull the child builders through them. The
   * creator entry point hands the view model keys and builder down to the factory.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public static abstract class ActivityC implements DetailsMarketActivity_GeneratedInjector,
      FingerPrintActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainBottomNavigationActivity_GeneratedInjector,
      PriceAlertActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      FullScreenVideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Aliased to ActivityComponentBuilder by ActivityCBuilderModule. ActivityComponentManager
    // fetches it through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements,
    // so each activity's component hangs under its retained component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the activities. One instance outlives configuration changes of one
   * activity, so ActivityRetainedScoped bindings survive a rotation while ActivityScoped ones are
   * rebuilt. It holds the view model key bindings, which tell the factory which requested classes
   * Hilt builds. It parents ViewModelC, so view models come from this level rather than from an
   * activity. LifecycleModule and ActivityRetainedLifecycleEntryPoint expose the retained
   * lifecycle object of this component.
   */
  @Subcomponent(
      modules = {
      AggregationViewModel_HiltModules.KeyModule.class,
      AnnouncementViewModel_HiltModules.KeyModule.class,
      BonusViewModel_HiltModules.KeyModule.class,
      ChangeLeverageViewModel_HiltModules.KeyModule.class,
      ChartViewModel_HiltModules.KeyModule.class,
      CryptoPendingDepositViewModel_HiltModules.KeyModule.class,
      DetailsMarketOrderBookViewModel_HiltModules.KeyModule.class,
      DisclaimerViewModel_HiltModules.KeyModule.class,
      DrawerMarketViewModel_HiltModules.KeyModule.class,
      FavCurrencyViewModel_HiltModules.KeyModule.class,
      FileSourceSelectorSharedViewModel_HiltModules.KeyModule.class,
      FileSourceSelectorViewModel_HiltModules.KeyModule.class,
      FingerprintViewmodel_HiltModules.KeyModule.class,
      FuturesDisclaimerViewModel_HiltModules.KeyModule.class,
      FuturesDoneOrderViewModel_HiltModules.KeyModule.class,
      FuturesEducationViewModel_HiltModules.KeyModule.class,
      FuturesOrderBookViewModel_HiltModules.KeyModule.class,
      FuturesOrderConfirmationViewModel_HiltModules.KeyModule.class,
      FuturesPositionsViewModel_HiltModules.KeyModule.class,
      FuturesSharePositionViewModel_HiltModules.KeyModule.class,
      FuturesTradeSharedViewModel_HiltModules.KeyModule.class,
      FuturesTradeViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HistoryViewModel_HiltModules.KeyModule.class,
      HomeMarketsViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      ItemNormalTransactionViewModel_HiltModules.KeyModule.class,
      com.lorrinia.market.viewmodel.ItemNormalTransactionViewModel_HiltModules.KeyModule.class,
      ItemTransactionViewModel_HiltModules.KeyModule.class,
      MainBottomNavigationViewModel_HiltModules.KeyModule.class,
      MarginTransferViewModel_HiltModules.KeyModule.class,
      MarginViewModel_HiltModules.KeyModule.class,
      MarketDetailsViewModel_HiltModules.KeyModule.class,
      MarketViewModel_HiltModules.KeyModule.class,
      MarketVisitViewModel_HiltModules.KeyModule.class,
      MarketsDataViewModel_HiltModules.KeyModule.class,
      MarketsViewModel_HiltModules.KeyModule.class,
      MostChangesViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      NewMarketsViewModel_HiltModules.KeyModule.class,
      NormalOrderChildViewModel_HiltModules.KeyModule.class,
      OrderBookListViewModel_HiltModules.KeyModule.class,
      OrdersViewModel_HiltModules.KeyModule.class,
      OverviewWalletViewModel_HiltModules.KeyModule.class,
      PriceAlertViewModel_HiltModules.KeyModule.class,
      SelectCurrencyViewModel_HiltModules.KeyModule.class,
      SharedViewModel_HiltModules.KeyModule.class,
      SpotViewModel_HiltModules.KeyModule.class,
      TradeOrderBookViewModel_HiltModules.KeyModule.class,
      VerificationStartViewModel_HiltModules.KeyModule.class,
      WalletBotViewModel_HiltModules.KeyModule.class,
      WalletFuturesViewModel_HiltModules.KeyModule.class,
      WalletIsolatedMarginViewModel_HiltModules.KeyModule.class,
      WalletPortfolioDetailsViewModel_HiltModules.KeyModule.class,
      WalletPortfolioSellViewModel_HiltModules.KeyModule.class,
      WalletPortfolioViewModel_HiltModules.KeyModule.class,
      WalletShareViewModel_HiltModules.KeyModule.class,
      WalletSpecialLeverageViewModel_HiltModules.KeyModule.class,
      WalletSpotViewModel_HiltModules.KeyModule.class,
      WalletViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Aliased to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    // The retained-component manager receives it through the builder entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component and a child of SingletonC through ServiceCBuilderModule. A service can
   * use singleton and ServiceScoped bindings but nothing from the activity branch, and this
   * component declares no modules of its own. FirebaseMessageReceiver is the only service with an
   * injector listed, so any other service injected by Hilt needs its injector interface added here
   * as well.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements FirebaseMessageReceiver_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Aliased to ServiceComponentBuilder by ServiceCBuilderModule. ServiceComponentManager gets it
     * from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This is the root component, with one instance for the whole process. Bindings marked Singleton
   * are shared by every child component. Three modules share the simple name AppModule, so the two
   * outside com.lorrinia.extfunctions.di are written with their full names. The worker modules and
   * HiltWrapper_WorkerFactoryModule let the WorkManager factory build the listed workers with
   * injected arguments. ActivityRetainedCBuilderModule and ServiceCBuilderModule make the retained
   * and service components its children.
   */
  @Component(
      modules = {
      AdapterModules.class,
      AnalyticsModule.class,
      AnalyticsWorker_HiltModule.class,
      AppModule.class,
      com.lorrinia.history.di.AppModule.class,
      com.lorrinia.market_tmp.data.di.AppModule.class,
      ApplicationContextModule.class,
      CancelOrderModule.class,
      CurrencyModule.class,
      FuturesCoreModule.class,
      FuturesMarketsModule.class,
      FuturesPositionModule.class,
      FuturesTradeModule.class,
      FuturesWalletModule.class,
      GlanceWorker_HiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      MarketsModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      NotificationPullWorker_HiltModule.class,
      SoundDownloadModule.class,
      UtilityModule.class
  })
  @Singleton
  public static abstract class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in FragmentC, where its subcomponents attribute registers ViewWithFragmentC as
   * that component's child. DisableInstallInCheck is required because this module is placed by
   * hand in a modules list instead of carrying InstallIn, which Hilt would otherwise reject.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets a request for ViewWithFragmentComponentBuilder receive this component's Dagger builder.
     * Binds creates an alias without any wrapper object. Without it, the entry point method on
     * FragmentC would have no binding, and the graph would fail to build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   * Fragment-level bindings can therefore depend on activity-scoped ones, but not the other way
   * round.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, the type returned by the
     * FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule. This gives an activity two view-level
   * paths: ViewC directly below it for plain views, and ViewWithFragmentC one level further down
   * through FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, which ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model outlives the activity
   * that requested it. Because of this placement, a view model that asks for an activity- or
   * fragment-scoped object fails the build with a missing binding.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder. ActivityC inherits this binding
     * from its parent, which is how the activity creator entry point can return the builder used
     * to start a new ViewModelC for each created view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is built from the retained
   * component that belongs to it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, the type returned by the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed among SingletonC's modules, which makes ActivityRetainedC a direct child of the root
   * and lets every retained binding use singleton ones.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder for the
     * retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also listed in SingletonC, so services hang directly under the root and never pass through the
   * activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder for the
     * ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
