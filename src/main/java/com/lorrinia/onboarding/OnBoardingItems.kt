/*
 * Describes one onboarding page by resource ids for its image, title and description; getData
 * builds a new fixed list of three pages on each call.
 */
package com.lorrinia.onboarding

import androidx.annotation.DrawableRes
import com.lorrinia.R
import androidx.annotation.StringRes

class OnBoardingItems(
    @DrawableRes
    val image: Int,
    @StringRes
    val title: Int,
    @StringRes
    val desc: Int
) {
    companion object {
        fun getData(): List<OnBoardingItems> {
            // The three pages share the same string resources and differ only in their drawable.
            return listOf(
                OnBoardingItems(
                    R.drawable.margin_1,
                    R.string.margin_1,
                    R.string.margin_1
                ),
                OnBoardingItems(
                    R.drawable.margin_2,
                    R.string.margin_1,
                    R.string.margin_1
                ),
                OnBoardingItems(
                    R.drawable.margin_3,
                    R.string.margin_1,
                    R.string.margin_1
                )
            )
        }
    }
}
