// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

public class CollageView extends View {
    public CollageView(Context context) { super(context); }
    public void setFixedCollage(boolean fixed) { }
    public void createCollageDrawables(ArrayList<Drawable> drawables) { }
}
