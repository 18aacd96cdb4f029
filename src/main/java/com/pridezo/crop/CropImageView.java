// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pridezo.crop.callback.CropCallback;
import com.pridezo.crop.callback.LoadCallback;
import com.pridezo.crop.callback.SaveCallback;

public class CropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, FREE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, SQUARE, CIRCLE, CIRCLE_SQUARE, CUSTOM }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setDebug(boolean debug) { }
    public LoadRequest load(Uri uri) { return new LoadRequest(); }
    public CropRequest crop(Uri uri) { return new CropRequest(); }
    public SaveRequest save(Bitmap bitmap) { return new SaveRequest(); }
    public RectF getActualCropRect() { return null; }
    public Uri getSourceUri() { return null; }
    public void setCustomRatio(int x, int y) { }
    public void setCropMode(CropMode mode) { }

    public class LoadRequest {
        public LoadRequest initialFrameRect(RectF rect) { return this; }
        public LoadRequest useThumbnail(boolean use) { return this; }
        public void execute(LoadCallback callback) { }
    }

    public class CropRequest {
        public void execute(CropCallback callback) { }
    }

    public class SaveRequest {
        public SaveRequest compressFormat(Bitmap.CompressFormat format) { return this; }
        public void execute(Uri uri, SaveCallback callback) { }
    }
}
