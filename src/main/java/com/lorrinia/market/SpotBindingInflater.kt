package com.lorrinia.market

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.market.databinding.FragmentSpotBinding

/**
 * ویوبایندینگ صفحه اسپات
 */
val SpotBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpotBinding = FragmentSpotBinding::inflate
