// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class StickerView extends View {
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    public StickerView(Context context) { super(context); }
    public void setBitmap(Bitmap bitmap) { }
    public void scale(float scale) { }
    public void setInEdit(boolean inEdit) { }
    public void setOperationListener(OperationListener listener) { }
}
