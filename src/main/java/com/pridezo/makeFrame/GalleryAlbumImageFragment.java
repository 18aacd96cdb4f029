// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame;

import android.app.Fragment;

public class GalleryAlbumImageFragment extends Fragment {
}
