/*
 * Feeds a ViewPager from a fixed array of fragments, with the page position used directly as the
 * array index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages off screen are held at most
 * STARTED.
 */
package com.obridor.baselib.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of a fixed array of fragments; only the page on screen is resumed.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held as passed; its length is the page count.
     */
    private final Fragment[] fragments;

    public FragmentAdapter(@NonNull FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
