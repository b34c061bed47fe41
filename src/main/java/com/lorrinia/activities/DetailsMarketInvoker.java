/*
 * Adapts one of five static callbacks of a details market activity to a single-argument function.
 * The callback is picked by the case number given at construction, the incoming value is cast to
 * the type that callback takes, and its return value is passed back unchanged.
 */
package com.lorrinia.activities;

import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel;

import kotlin.jvm.functions.Function1;

public final class DetailsMarketInvoker implements Function1 {
  /**
   * Cases 0 to 3 map to their own callbacks, and any other number runs the full screen chart
   * callback.
   */
  public final int caseId;
  public final DetailsMarketActivity target;

  public DetailsMarketInvoker(DetailsMarketActivity detailsMarketActivity, int i) {
    this.caseId = i;
    this.target = detailsMarketActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.caseId) {
      case 0:
        return DetailsMarketActivity.onFavoriteStateChanged$lambda$7(this.target, (Boolean) obj);
      case 1:
        return DetailsMarketActivity.onMarketInfoChanged$lambda$18(this.target, (MarketInfoModel) obj);
      case 2:
        return DetailsMarketActivity.onPersianNameChanged$lambda$13(this.target, (String) obj);
      case 3:
        return DetailsMarketActivity.onMarketChanged$lambda$3(this.target, (Market) obj);
      default:
        return DetailsMarketActivity.onFullScreenChartOpen$lambda$8(this.target, (String) obj);
    }
  }
}
