/*
 * Shows a full-screen image carousel with a fixed top image, a page indicator, back and forward
 * arrows and a bottom button that leaves the carousel for the main screen. The one PagerState made
 * in OnBoarding is shared by the pager, the indicator, the arrows' visibility checks and the two
 * scroll helpers. The helpers launch animated scrolls on the composition's coroutine scope. The
 * bottom button calls finishToMain, which stores the onboarding flag, opens
 * MainBottomNavigationActivity and finishes the current activities.
 */
package com.lorrinia.onboarding

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.designsystem.theme.bgButtonOnBoarding
import com.lorrinia.designsystem.theme.bgIndicator
import com.lorrinia.designsystem.theme.bgOnBoarding
import com.lorrinia.designsystem.theme.bodySemibold2
import com.lorrinia.designsystem.theme.primary_500
import com.lorrinia.designsystem.theme.white
import com.lorrinia.extfunctions.setOnBoardingNewValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the whole onboarding screen; the pager's page count comes from the size of the list
 * returned by OnBoardingItems.getData().
 */
@ExperimentalPagerApi
@Composable
fun OnBoarding() {

    val items = OnBoardingItems.getData()
    val scope = rememberCoroutineScope()
    // Requires the LocalContext to be an Activity itself, because the cast throws otherwise;
    // finishToMain needs it to start and finish activities.
    val activity = LocalContext.current as Activity
    // The pager state is remembered across recompositions, so the current page survives redraws,
    // and it starts on page 0.
    val pageState = rememberPagerState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box children are drawn in order, so the top image and the controls column sit over the
        // pager rather than beside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
                .background(bgOnBoarding),
            contentAlignment = Alignment.TopStart
        ) {
            // Each page index it renders the matching entry of items, so items[it] stays in range
            // for 0 until items.size.
            HorizontalPager(
                count = items.size,
                state = pageState,
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .fillMaxWidth(),
                content = {
                    OnBoardingItem(item = items[it])
                }
            )
            // Overlays the pager 56dp below the top edge, centered, and stays fixed while pages
            // scroll underneath.
            Image(
                painter = painterResource(id = R.drawable.on_boarding_top_image1),
                contentDescription = "Image1",
                modifier = Modifier
                    .padding(top = 56.dp)
                    .align(Alignment.TopCenter)
                    .padding(start = 0.dp, end = 0.dp)
            )
            // Anchors the arrows, indicator and main button to the bottom of the Box, over the
            // lower part of the pager.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 22.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The back arrow is hidden on the first page. initialOffsetX and targetOffsetX
                    // of -it move it by its own full width to the left over 100ms, so it slides in
                    // from and out to the left edge.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = pageState.currentPage != 0,
                        modifier = Modifier.align(Alignment.CenterStart),
                        enter = slideInHorizontally(animationSpec = tween(100, 0, LinearEasing), initialOffsetX = { -it }),
                        exit = slideOutHorizontally(animationSpec = tween(100, 0, LinearEasing), targetOffsetX = { -it }),
                    ) {
                        Button(
                            modifier = Modifier.align(Alignment.CenterStart),
                            onClick = {
                                 scrollToPreviousPage(pageState, scope)
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = bgButtonOnBoarding),
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_right_md),
                                    contentDescription = "ArrowRight",
                                    tint = white,
                                )
                            }
                        )
                    }

                    // Sits centered between the arrows. The background is applied before the final
                    // horizontal padding, so the 24dp lies inside the tab, and only the top
                    // corners are rounded.
                    HorizontalPagerIndicator(
                        pagerState = pageState,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(bottom = 0.dp)
                            .height(18.dp)
                            .align(Alignment.Center)
                            .background(
                                color = bgIndicator,
                                shape = RoundedCornerShape(
                                    topStart = 6.dp,
                                    topEnd = 6.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 0.dp
                                )
                            )
                            .padding(horizontal = 24.dp),
                        activeColor = primary_500,
                        inactiveColor = white,
                        indicatorHeight = 8.dp,
                        indicatorWidth = 8.dp,
                        spacing = 8.dp
                    )

                    // Page index 2 is treated as the last page, which matches the end of the pager
                    // only when items holds three entries. The positive offsets make this arrow
                    // slide in and out to the right.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = pageState.currentPage != 2,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        enter = slideInHorizontally(animationSpec = tween(100, 0, LinearEasing), initialOffsetX = { it }),
                        exit = slideOutHorizontally(animationSpec = tween(100, 0, LinearEasing), targetOffsetX = { it }),
                    ) {
                        Button(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            onClick = {
                                scrollToNextPage(pageState, scope)
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = bgButtonOnBoarding),
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_left_md),
                                    contentDescription = "ArrowLeft",
                                    tint = white
                                )
                            }
                        )
                    }
                }

                // Shown on every page, so the carousel can be left without reaching the last page.
                Button(
                    onClick = {
                        finishToMain(activity)
                    },
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(vertical = 24.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = primary_500),
                    content = {
                        Text(
                            text = stringResource(id = R.string.makeWallet),
                            color = white,
                            style = bodySemibold2,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(0.dp, 16.dp)
                                .wrapContentSize(),
                        )
                    }
                )
            }
        }
    }
}

/**
 * Saves the onboarding flag before navigating. finishAffinity then finishes this activity and
 * those below it in the task with the same affinity, so pressing back from the main screen does
 * not return here. overridePendingTransition is called after the start and finish calls to set the
 * animation for that switch.
 */
private fun finishToMain(activity: Activity) {
    setOnBoardingNewValue(true)
    activity.startActivity(Intent(activity, MainBottomNavigationActivity::class.java))
    activity.finishAffinity()
    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
}

/**
 * Renders one page: item.image fills the page and ContentScale.Crop trims whatever overflows
 * instead of letterboxing.
 */
@Composable
fun OnBoardingItem(item: OnBoardingItems) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = item.image),
            contentDescription = "Image1",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 0.dp, end = 0.dp)
        )
    }
}

/**
 * Moves one page back; it does nothing on page 0, which matches the back arrow being hidden there.
 */
@OptIn(ExperimentalPagerApi::class)
private fun scrollToPreviousPage(pageState: PagerState, scope: CoroutineScope) {
    if(pageState.currentPage != 0){
        scope.launch {
            // currentPage is read again inside the coroutine. From page 2 of 3, the index is (2 -
            // 1) % 3 = 1. If page 0 is read at that moment, the index is (3 - 1) % 3 = 2, the last
            // page.
            val pageIndex = if (pageState.currentPage == 0) (pageState.pageCount - 1) % pageState.pageCount else (pageState.currentPage - 1) % pageState.pageCount
            // The arguments are the target page, an offset of 0f so the page is not shifted, and a
            // 100ms tween with no delay, the same duration as the arrow animations.
            pageState.animateScrollToPage(pageIndex, 0f, tween(100,0))
        }
    }
}

/**
 * Moves one page forward; the guard uses the same hard-coded index 2 as the forward arrow's
 * visibility.
 */
@OptIn(ExperimentalPagerApi::class)
private fun scrollToNextPage(pageState: PagerState, scope: CoroutineScope) {
    if(pageState.currentPage != 2){
        scope.launch {
            // Example: page 1 of 3 gives (1 + 1) % 3 = 2. The modulo would wrap the last page back
            // to 0, but the guard on index 2 stops that call when there are three pages.
            val pageIndex = (pageState.currentPage + 1) % pageState.pageCount
            pageState.animateScrollToPage(pageIndex, 0f, tween(100,0))
        }
    }
}
