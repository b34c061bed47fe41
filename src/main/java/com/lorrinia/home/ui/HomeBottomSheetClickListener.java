/*
 * Click listener for the two bottom-sheet actions of HomeFragment. It holds the fragment and the
 * dialog it was built with and routes each click to one static HomeFragment handler chosen by
 * index.
 */
package com.lorrinia.home.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeBottomSheetClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;
    public final BottomSheetDialog dialog;

    public HomeBottomSheetClickListener(HomeFragment fragment, 
                                      BottomSheetDialog dialog,
                                      int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the deposit check handler; every other value, not only 1, falls through
        // to the address extend handler.
        switch(index) {
            case 0:
                HomeFragment.onDepositCheckClick(fragment, dialog, view);
                break;
            default:
                HomeFragment.onAddressExtendClick(fragment, dialog, view);
                break;
        }
    }
}
