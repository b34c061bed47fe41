/*
 * Feeds a ViewPager with fragments and tab titles, kept in two parallel lists that add() fills in
 * step.
 */
package com.lorrinia.extfunctions.main_class;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index i here and index i in fragmentTitle describe the same page. Only add() writes to
     * either list, which keeps their sizes equal.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> fragmentTitle = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void add(Fragment fragment, String title) {
        fragments.add(fragment);
        fragmentTitle.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to getCount() minus one throws IndexOutOfBoundsException, both here
        // and in getItem.
        return fragmentTitle.get(position);
    }
}
