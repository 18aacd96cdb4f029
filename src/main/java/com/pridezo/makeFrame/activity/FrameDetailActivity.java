/*
 * Builds a square collage from a template whose photo slots have fractional bounds in 0..1. Each
 * slot's photo is decoded at about the size it will be saved at, and the slots are laid out in a
 * white square. The space and corner seek bars rewrite mSpace and mCorner in pixels and call
 * layoutSlots, which recomputes every slot's margins and radius from those two values.
 * createOutputImage draws the same view tree into a bitmap enlarged by mOutputScale, writes it as
 * a PNG and remembers its path in tempSharePath.
 */
package com.pridezo.makeFrame.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.pridezo.R;
import com.pridezo.makeFrame.model.TemplateItem;
import com.pridezo.makeFrame.utils.PhotoItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The collage editor: the template drawn as a white square with the photos in its slots, the
 * space bar setting the gaps and the corner bar the rounding of the slots.
 */
public class FrameDetailActivity extends BaseTemplateDetailActivity {
    /** The last saved collage, which the share screen opens. */
    public static String tempSharePath;
    /**
     * Null until buildLayout runs; layoutSlots returns early until then.
     */
    private RelativeLayout mFrameLayout;
    private final ArrayList<SlotView> mSlots = new ArrayList<>();
    /**
     * In pixels: seek bar progress times screen density, so progress 10 at density 3 gives 30.
     */
    private float mSpace, mCorner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float density = getResources().getDisplayMetrics().density;
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any bar other than spaceBar is treated as the corner bar.
                if (seekBar.getId() == R.id.spaceBar) mSpace = progress * density;
                else mCorner = progress * density;
                layoutSlots();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        SeekBar spaceBar = findViewById(R.id.spaceBar);
        SeekBar cornerBar = findViewById(R.id.cornerBar);
        // The starting values come from the bars' initial progress, so the first layout matches
        // them before any drag.
        mSpace = spaceBar.getProgress() * density;
        mCorner = cornerBar.getProgress() * density;
        spaceBar.setOnSeekBarChangeListener(listener);
        cornerBar.setOnSeekBarChangeListener(listener);
        AperoAppAdsUtils.handleLoadBannerAd(this, AdsEnum.AperoAdsPageType.BANNER_FRAME_COLLAGE_EDIT_PAGE,
                findViewById(R.id.bannerView), null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frame_detail;
    }

    /**
     * Replaces the container's content with a centred square holding one view per slot, with the
     * sticker layer on top.
     */
    @Override
    protected void buildLayout(TemplateItem templateItem) {
        mContainerLayout.removeAllViews();
        mSlots.clear();
        int size = Math.min(mContainerLayout.getWidth(), mContainerLayout.getHeight());
        mFrameLayout = new RelativeLayout(this);
        mFrameLayout.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mContainerLayout.addView(mFrameLayout, params);
        for (PhotoItem item : templateItem.getPhotoItemList()) {
            // The decode target is the slot's longer side at output resolution: a 0.5 by 1.0 slot
            // in a 1000 px square at scale 2 asks for 2000 px.
            float side = Math.max(item.bound.width(), item.bound.height()) * size * mOutputScale;
            SlotView slot = new SlotView(this, item.bound, decode(item.imagePath, (int) side));
            mSlots.add(slot);
            mFrameLayout.addView(slot);
        }
        // A view can have only one parent, so the sticker layer is detached from the old square
        // and added to the new one last, which draws it above the slots.
        if (mPhotoView.getParent() != null) ((ViewGroup) mPhotoView.getParent()).removeView(mPhotoView);
        mFrameLayout.addView(mPhotoView, new RelativeLayout.LayoutParams(size, size));
        layoutSlots();
    }

    /**
     * Places the slots with a gap of mSpace between them and along the edges.
     */
    private void layoutSlots() {
        if (mFrameLayout == null) return;
        int size = mFrameLayout.getLayoutParams().width;
        for (SlotView slot : mSlots) {
            RectF b = slot.bound;
            // Outer edges get the full gap, and shared edges get half from each side. With size
            // 1000 and mSpace 20, a slot from 0 to 0.5 spans 20 to 490 and its neighbour from 0.5
            // starts at 510, so every gap is 20.
            int left = Math.round(b.left * size + (b.left <= 0 ? mSpace : mSpace / 2));
            int top = Math.round(b.top * size + (b.top <= 0 ? mSpace : mSpace / 2));
            int right = Math.round(b.right * size - (b.right >= 1 ? mSpace : mSpace / 2));
            int bottom = Math.round(b.bottom * size - (b.bottom >= 1 ? mSpace : mSpace / 2));
            // Kept to at least 1 px, since a large gap could otherwise make the width or height
            // zero or negative.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.max(1, right - left), Math.max(1, bottom - top));
            params.leftMargin = left;
            params.topMargin = top;
            slot.setLayoutParams(params);
            slot.radius = mCorner;
            // The radius is a plain field, so the redraw has to be requested explicitly.
            slot.invalidate();
        }
    }

    /**
     * The photo at path, halved while its shorter side stays at least target; null for an empty
     * slot.
     */
    private static Bitmap decode(String path, int target) {
        if (path == null || path.isEmpty()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Doubles the sample size while the shorter side would still reach target after another
        // halving; a 4000x3000 photo with target 700 stops at 4 and decodes at about 1000x750.
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= target)
            options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Renders the square at mOutputScale into a PNG in the collages folder (My Work's second tab).
     */
    @Override
    protected File createOutputImage() {
        // Cleared first, so if writing fails it stays null instead of naming an earlier collage.
        tempSharePath = null;
        int size = (int) (mFrameLayout.getWidth() * mOutputScale);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The frame is laid out at screen size; scaling the canvas draws it, with its slots,
        // photos and stickers, at the larger bitmap size.
        canvas.scale(mOutputScale, mOutputScale);
        mFrameLayout.draw(canvas);
        File file = new File(createDir(), "collage_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        tempSharePath = file.getAbsolutePath();
        return file;
    }

    /**
     * One slot: the photo scaled to cover it, centred, in a rectangle rounded by radius; an empty
     * slot is grey.
     */
    private static class SlotView extends View {
        final RectF bound;
        final Bitmap bitmap;
        float radius;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        SlotView(Context context, RectF bound, Bitmap bitmap) {
            super(context);
            this.bound = bound;
            this.bitmap = bitmap;
            if (bitmap == null) paint.setColor(Color.LTGRAY);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (bitmap != null) {
                // Centre-crop: the larger of the two scales covers both sides. For a 400x200 slot
                // and a 1000x750 photo, s is 0.4, so the photo becomes 400x300 and is shifted up
                // 50 px.
                float s = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.setScale(s, s);
                matrix.postTranslate((w - bitmap.getWidth() * s) / 2, (h - bitmap.getHeight() * s) / 2);
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);
            }
            canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        }
    }
}
