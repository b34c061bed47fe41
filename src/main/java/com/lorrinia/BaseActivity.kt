/*
 * Base activity that gives each subclass a SharedViewModel scoped to that activity, created lazily
 * by the viewModels delegate on first access.
 */
package com.lorrinia

import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.lorrinia.market.viewmodel.SharedViewModel

open class BaseActivity : AppCompatActivity() {
    val sharedViewModel: SharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
