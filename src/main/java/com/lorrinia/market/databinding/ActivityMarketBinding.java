/*
 * Binds the activity_market layout, whose root is a ViewSwitcher, so callers can reach its
 * children through typed fields: tab layout, view pager, header, recycler view, bonus views,
 * announcement area and others. inflate builds the tree, and bind resolves fourteen children by id
 * in a fixed order, failing on the first one that is missing. The announcement child is wrapped in
 * its own LayoutAnnouncementBinding instead of being stored as a plain view. The holder is
 * immutable once built.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.market.R;
import com.lorrinia.market.manager.AutoScrollRecyclerView;
import com.lorrinia.market.manager.NonSwipeableViewPager;

public final class ActivityMarketBinding implements ViewBinding {
    @NonNull
    public final LayoutAnnouncementBinding announcementLayout;
    @NonNull
    public final FrameLayout bonusFab;
    @NonNull
    public final AppCompatImageView bonusGif;
    @NonNull
    public final MediumTextViewIransans btnBots;
    @NonNull
    public final LinearLayout clGeneral;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A Guideline is exposed only because bind resolves it like any other child, so removing it
     * from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AutoCompleteTextView maxChangesTextView;
    @NonNull
    public final AutoScrollRecyclerView mostGrowingRecyclerView;
    @NonNull
    public final LinearLayoutCompat pagerHeader;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MediumTextViewIransans tvSwap;
    @NonNull
    public final NonSwipeableViewPager viewpager;
    /**
     * The same object as vsRoot; bind passes the root under both names.
     */
    @NonNull
    private final ViewSwitcher rootView;
    @NonNull
    public final ViewSwitcher vsRoot;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, which
     * is why every field can be marked NonNull.
     */
    private ActivityMarketBinding(@NonNull ViewSwitcher rootView, @NonNull LayoutAnnouncementBinding announcementLayout, @NonNull FrameLayout bonusFab, @NonNull AppCompatImageView bonusGif, @NonNull MediumTextViewIransans btnBots, @NonNull LinearLayout clGeneral, @NonNull FrameLayout container, @NonNull FrameLayout frameLayout, @NonNull Guideline guideline2, @NonNull AutoCompleteTextView maxChangesTextView, @NonNull AutoScrollRecyclerView mostGrowingRecyclerView, @NonNull LinearLayoutCompat pagerHeader, @NonNull TabLayout tabLayout, @NonNull MediumTextViewIransans tvSwap, @NonNull NonSwipeableViewPager viewpager, @NonNull ViewSwitcher vsRoot) {
        this.rootView = rootView;
        this.announcementLayout = announcementLayout;
        this.bonusFab = bonusFab;
        this.bonusGif = bonusGif;
        this.btnBots = btnBots;
        this.clGeneral = clGeneral;
        this.container = container;
        this.frameLayout = frameLayout;
        this.guideline2 = guideline2;
        this.maxChangesTextView = maxChangesTextView;
        this.mostGrowingRecyclerView = mostGrowingRecyclerView;
        this.pagerHeader = pagerHeader;
        this.tabLayout = tabLayout;
        this.tvSwap = tvSwap;
        this.viewpager = viewpager;
        this.vsRoot = vsRoot;
    }

    @NonNull
    public static ActivityMarketBinding bind(@NonNull View rootView) {
        // Each step sets id first and then looks up the view, so on failure id names the missing
        // child. For example, a layout lacking tab_layout passes the first eleven lookups, skips
        // the rest, and the exception reports tab_layout's resource name.
        int id = R.id.announcement_layout;
        View announcement_layout = ViewBindings.findChildViewById(rootView, id);
        if (announcement_layout != null) {
            // The announcement child is bound at this point, so any failure inside
            // LayoutAnnouncementBinding.bind propagates from here before the later children are
            // checked.
            LayoutAnnouncementBinding annBinding = LayoutAnnouncementBinding.bind(announcement_layout);
            id = R.id.bonus_fab;
            FrameLayout bonusFab = ViewBindings.findChildViewById(rootView, id);
            if (bonusFab != null) {
                id = R.id.bonus_gif;
                AppCompatImageView bonusGif = ViewBindings.findChildViewById(rootView, id);
                if (bonusGif != null) {
                    id = R.id.btn_bots;
                    MediumTextViewIransans btnBots = ViewBindings.findChildViewById(rootView, id);
                    if (btnBots != null) {
                        id = R.id.cl_general;
                        LinearLayout clGeneral = ViewBindings.findChildViewById(rootView, id);
                        if (clGeneral != null) {
                            id = R.id.container;
                            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = R.id.frameLayout;
                                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                                if (frameLayout != null) {
                                    id = R.id.guideline2;
                                    Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
                                    if (guideline2 != null) {
                                        id = R.id.maxChangesTextView;
                                        AutoCompleteTextView maxChangesTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (maxChangesTextView != null) {
                                            id = R.id.mostGrowingRecyclerView;
                                            AutoScrollRecyclerView mostGrowingRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (mostGrowingRecyclerView != null) {
                                                id = R.id.pager_header;
                                                LinearLayoutCompat pagerHeader = ViewBindings.findChildViewById(rootView, id);
                                                if (pagerHeader != null) {
                                                    id = R.id.tab_layout;
                                                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (tabLayout != null) {
                                                        id = R.id.tv_swap;
                                                        MediumTextViewIransans tvSwap = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSwap != null) {
                                                            id = R.id.viewpager;
                                                            NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewpager != null) {
                                                                // vsRoot needs no lookup because it is the root
                                                                // itself, so only a cast is done; a root that is not
                                                                // a ViewSwitcher ends in a ClassCastException.
                                                                ViewSwitcher vsRoot = (ViewSwitcher) rootView;
                                                                return new ActivityMarketBinding((ViewSwitcher) rootView, annBinding, bonusFab, bonusGif, btnBots, clGeneral, container, frameLayout, guideline2, maxChangesTextView, mostGrowingRecyclerView, pagerHeader, tabLayout, tvSwap, viewpager, vsRoot);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Overload for callers with no parent view. It delegates with null and false, so nothing is
     * attached.
     */
    @NonNull
    public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. With attachToParent true the root is added to
        // parent afterwards, which requires a non-null parent, while the one-argument overload
        // avoids that case by passing null and false.
        View root = inflater.inflate(R.layout.activity_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
