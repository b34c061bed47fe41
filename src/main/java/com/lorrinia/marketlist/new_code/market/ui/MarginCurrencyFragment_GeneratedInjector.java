/*
 * Declares the injection method that the fragment component exposes. Hilt_MarginCurrencyFragment
 * casts its component to this type and calls the method once, on the first attach.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MarginCurrencyFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MarginCurrencyFragment_GeneratedInjector {
    void injectMarginCurrencyFragment(MarginCurrencyFragment marginCurrencyFragment);
}
