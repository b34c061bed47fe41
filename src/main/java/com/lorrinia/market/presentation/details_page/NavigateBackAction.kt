/*
 * A no-argument callback that passes the activity and a DetailsPageGoToActivity built from it to
 * goToActivity.
 */
package com.lorrinia.market.presentation.details_page

import android.app.Activity

class NavigateBackAction(private val activity : Activity) : () -> Unit {

    override fun invoke() {
        goToActivity(activity, DetailsPageGoToActivity(activity))
    }
}
