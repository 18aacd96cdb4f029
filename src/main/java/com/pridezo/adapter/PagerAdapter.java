// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {
    public PagerAdapter(FragmentManager fm, int tabs) { super(fm); }
    @Override public Fragment getItem(int position) { return null; }
    @Override public int getCount() { return 0; }
}
