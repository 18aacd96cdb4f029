// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.utils.multitouch;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class PhotoView extends View {
    public PhotoView(Context context) { super(context); }
    public void setOnDoubleClickListener(OnDoubleClickListener listener) { }
    public ArrayList<ImageEntity> getImageEntities() { return new ArrayList<>(); }
    public void setImageEntities(ArrayList<ImageEntity> entities) { }
    public void addImageEntity(ImageEntity entity) { }
    public void loadImages(Context context) { }
    public void unloadImages() { }
}
