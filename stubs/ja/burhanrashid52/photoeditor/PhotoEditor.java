// Stand-in for the photoeditor library's PhotoEditor (not served by any registry): adds movable text
// views over a PhotoEditorView, edits them and flattens the view into a file.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Imitates only the text tools of the library's editor: text views are added over the image,
 * dragged, pinch-scaled, selected for editing and removed, and saving draws the whole view into a
 * PNG.
 */
public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean pinchTextScalable;
    private final List<View> addedViews = new ArrayList<>();
    private OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        pinchTextScalable = builder.pinchTextScalable;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void addText(String text, TextStyleBuilder styleBuilder) {
        final View textRoot = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, parentView, false);
        TextView textView = textRoot.findViewById(R.id.tvPhotoEditorText);
        textView.setText(text);
        styleBuilder.applyTo(textView);
        textRoot.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(v -> {
            parentView.removeView(textRoot);
            addedViews.remove(textRoot);
            if (listener != null) listener.onRemoveViewListener(ViewType.TEXT, addedViews.size());
        });
        textRoot.setOnTouchListener(new MoveListener(textRoot, textView));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        clearHelperBox();
        parentView.addView(textRoot, lp);
        addedViews.add(textRoot);
        if (listener != null) listener.onAddViewListener(ViewType.TEXT, addedViews.size());
    }

    public void editText(View view, Typeface typeface, String text, int colorCode) {
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        if (textView != null && addedViews.contains(view)) {
            textView.setText(text);
            textView.setTypeface(typeface);
            textView.setTextColor(colorCode);
        }
    }

    /** Applies a filter to the source image (NONE, the only one callers use, removes any). */
    public void setFilterEffect(PhotoFilter filter) {
        // The filter argument is ignored: this stub only clears the source's colour filter,
        // whereas the library applies the chosen effect.
        parentView.getSource().setColorFilter(null);
    }

    /** Hides the border and close button of every added view. */
    public void clearHelperBox() {
        for (View view : addedViews) showHelperBox(view, false);
    }

    public void clearAllViews() {
        for (View view : addedViews) parentView.removeView(view);
        addedViews.clear();
    }

    public boolean isCacheEmpty() {
        return addedViews.isEmpty();
    }

    /** Draws the image with the added views over it into a PNG at imagePath, at the image's size and cut at its edges. */
    public void saveAsFile(String imagePath, SaveSettings saveSettings, OnSaveListener onSaveListener) {
        // Saving here runs on the calling thread and calls the listener before returning, while
        // the library saves in the background.
        clearHelperBox();
        try {
            ImageView source = parentView.getSource();
            Bitmap bitmap = Bitmap.createBitmap(source.getDrawable().getIntrinsicWidth(), source.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(bitmap.getWidth() / (float) source.getWidth(), bitmap.getHeight() / (float) source.getHeight());
            canvas.translate(-source.getLeft(), -source.getTop());
            if (!saveSettings.transparency) canvas.drawColor(Color.WHITE);
            parentView.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (saveSettings.clearViews) clearAllViews();
            onSaveListener.onSuccess(imagePath);
        } catch (Exception e) {
            onSaveListener.onFailure(e);
        }
    }

    private void showHelperBox(View view, boolean show) {
        view.findViewById(R.id.frmBorder).setBackgroundResource(show ? R.drawable.rounded_border_tv : 0);
        view.findViewById(R.id.imgPhotoEditorClose).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** One finger drags the text, two fingers scale it (when pinch is on); a tap selects it and opens its editing. */
    private class MoveListener implements View.OnTouchListener {
        private final View view;
        private final TextView textView;
        private final ScaleGestureDetector scaleDetector;
        private float lastX, lastY;
        private boolean moved;

        MoveListener(View view, TextView textView) {
            this.view = view;
            this.textView = textView;
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Two fingers only scale the text in this stub, while the library's touch
                    // handling can also rotate it.
                    float scale = Math.max(0.3f, Math.min(view.getScaleX() * detector.getScaleFactor(), 8f));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (pinchTextScalable) scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = false;
                    if (listener != null) listener.onStartViewChangeListener(ViewType.TEXT);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                        float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                        moved |= Math.abs(dx) + Math.abs(dy) > 8;
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    } else {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null) listener.onStopViewChangeListener(ViewType.TEXT);
                    if (!moved) {
                        clearHelperBox();
                        showHelperBox(view, true);
                        if (listener != null) {
                            listener.onEditTextChangeListener(view, textView.getTypeface(), textView.getText().toString(), textView.getCurrentTextColor());
                        }
                    }
                    break;
            }
            return true;
        }
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView parentView) {
            this.context = context;
            this.parentView = parentView;
        }

        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
