/*
 * Hosts a fragment under test in an activity Hilt can inject for: it holds an
 * ActivityComponentManager as its GeneratedComponentManagerHolder and routes its view-model
 * factory through Hilt's. onCreate sets the theme before super, gives the saved-state holder its
 * extras and installs one container, which show fills. Callbacks from the shown screens collect in
 * actions.
 */
package com.lorrinia.testing

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A host for the app's @AndroidEntryPoint screens under test: an activity of the app's Hilt component (as a
 * generated Hilt_ activity is, without members of its own to inject) that records what its screens ask it to do.
 */
class HiltHostActivity : AppCompatActivity(), GeneratedComponentManagerHolder, ActionHandler {
    val actions = mutableListOf<CallbackToMainModel>()
    /**
     * Built on first use and then kept, so both overrides below give the same manager and
     * component.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.lorrinia.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The extras are handed over only while the holder is invalid; onDestroy clears the holder
        // again.
        componentManager.savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }

    /**
     * commitNow runs the replace before returning, so the fragment's views exist once show
     * returns.
     */
    fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()

    override fun handleActionFromFragment(callback: CallbackToMainModel) {
        actions += callback
    }

    companion object { const val CONTAINER = 0x7f7f0001 }
}
