package com.pridezo.makeFrame;

import android.app.Fragment;

public class BaseFragment extends Fragment {
    /**
     * Whether the fragment is still attached to its activity, so views may be touched.
     */
    public boolean already() {
        return isAdded() && getActivity() != null;
    }
}
