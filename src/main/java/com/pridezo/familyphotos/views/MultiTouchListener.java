// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.views;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {
    @Override public boolean onTouch(View view, MotionEvent event) { return false; }
}
