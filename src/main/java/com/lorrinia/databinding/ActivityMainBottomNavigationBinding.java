/*
 * Binds the bottom navigation activity layout. bind casts the root to ConstraintLayout, looks up
 * four required children and passes them to the private constructor, and inflate builds the tree
 * before delegating to bind. The root appears both as rootView, returned by getRoot, and as the
 * public container field.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;

public final class ActivityMainBottomNavigationBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayoutCompat llTrade;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MediumTextViewIransans tvHome;

    /**
     * Parameters run in the order root, container, trade row, fragment host, navigation bar, home
     * label. This differs from the order in which the fields are declared above, so edits must
     * match parameter positions rather than field order.
     */
    private ActivityMainBottomNavigationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull FragmentContainerView fragmentContainerView, @NonNull BottomNavigationView bottomNavigationView, @NonNull MediumTextViewIransans mediumTextViewIransans) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.llTrade = linearLayoutCompat;
        this.navHostFragment = fragmentContainerView;
        this.navView = bottomNavigationView;
        this.tvHome = mediumTextViewIransans;
    }

    @NonNull
    public static ActivityMainBottomNavigationBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any lookup, so a wrong root type throws ClassCastException before
        // any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Lookups run in the order ll_trade, nav_host_fragment, nav_view, tv_home, and each nested
        // else records the id that failed. A layout lacking both nav_view and tv_home, for
        // instance, reports nav_view, because tv_home is never searched.
        LinearLayoutCompat findChildViewById = ViewBindings.findChildViewById(view, R.id.ll_trade);
        if (findChildViewById != null) {
            FragmentContainerView findChildViewById2 = ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
            if (findChildViewById2 != null) {
                BottomNavigationView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.nav_view);
                if (findChildViewById3 != null) {
                    MediumTextViewIransans findChildViewById4 = ViewBindings.findChildViewById(view, R.id.tv_home);
                    if (findChildViewById4 != null) {
                        return new ActivityMainBottomNavigationBinding(constraintLayout, constraintLayout, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                    id = R.id.tv_home;
                } else {
                    id = R.id.nav_view;
                }
            } else {
                id = R.id.nav_host_fragment;
            }
        } else {
            id = R.id.ll_trade;
        }
        // The message carries the resource name of the recorded id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBottomNavigationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBottomNavigationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is never attached during inflation; when z is true it is added to viewGroup
        // afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_main__bottom_navigation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
