// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
