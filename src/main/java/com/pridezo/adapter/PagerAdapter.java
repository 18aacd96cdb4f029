/*
 * Supplies a new fragment for each tab page: position 0 gets FamilyPhotos, and every other
 * position gets PhotoCollages, with the page count set by the caller.
 */
package com.pridezo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pridezo.fragment.FamilyPhotos;
import com.pridezo.fragment.PhotoCollages;

/**
 * Pages of the my-work screen: 0 lists the family photos, 1 the collages.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private final int numOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        // With this behaviour only the visible page's fragment reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // A tab count above 2 would add more PhotoCollages pages, since every non-zero position
        // maps there.
        return position == 0 ? new FamilyPhotos() : new PhotoCollages();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
