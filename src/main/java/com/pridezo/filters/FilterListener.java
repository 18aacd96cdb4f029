package com.pridezo.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/** Told which photo filter the user picked. */
public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
