/*
 * A shared callback that takes an Int and does nothing with it.
 */
package com.lorrinia.market.presentation.details_page

internal object TabbarChartLambda : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
