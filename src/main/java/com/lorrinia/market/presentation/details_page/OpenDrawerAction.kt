/*
 * Opens the scaffold's drawer from a plain callback by launching a coroutine in the given scope,
 * then records the open state in a shared boolean reference.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.material.ScaffoldState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(
    private val scope: CoroutineScope ,
    private val scaffoldState : ScaffoldState ,
    private val drawerOpened : Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            scaffoldState.drawerState.open() ;
            // The flag is set only after open() returns, so if that suspend call is cancelled, the
            // flag keeps its old value.
            drawerOpened.element = true
        }
    }
}
