/*
 * A singleton function that binds an existing view to FragmentNewMarketsBinding by delegating to
 * bind.
 */
package com.lorrinia.marketlist.new_code.markets

import android.view.View
import com.lorrinia.marketlist.databinding.FragmentNewMarketsBinding

private object NewMarketsFragmentBinder : (View) -> FragmentNewMarketsBinding by FragmentNewMarketsBinding::bind
