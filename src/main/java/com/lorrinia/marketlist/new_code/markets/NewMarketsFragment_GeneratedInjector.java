/*
 * Declares the injection method that Hilt's fragment component implements; the generated base
 * fragment casts its component to this type and calls the method on attach.
 */
package com.lorrinia.marketlist.new_code.markets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NewMarketsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewMarketsFragment_GeneratedInjector {
    void injectNewMarketsFragment(NewMarketsFragment newMarketsFragment);
}
