/*
 * A singleton function delegating to FragmentNewMarketsBinding.inflate, taking an inflater, an
 * optional parent and an attach flag.
 */
package com.lorrinia.marketlist.new_code.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.marketlist.databinding.FragmentNewMarketsBinding

private object NewMarketsFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewMarketsBinding by FragmentNewMarketsBinding::inflate
