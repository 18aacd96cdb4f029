// SKELETON (compile-only placeholder; the part owner replaces it)
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);
    }

    public RatingBar(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) { }
}
