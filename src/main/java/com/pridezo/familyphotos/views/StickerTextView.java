/*
 * StickerView supplies the matrix, handles and gestures, and this class only supplies one-line
 * text content and its size. The first touch shows the controls. A tap while they were already
 * showing opens the edit dialog, and the dialog's buttons report back through the listener.
 */
package com.pridezo.familyphotos.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.EditText;

/**
 * A text sticker: one line of text that is moved, scaled and rotated like a StickerView (no
 * delete or bring-to-top handle). A tap on it while its controls show opens a dialog to edit the
 * text.
 */
public class StickerTextView extends StickerView {

    /**
     * The listener hears OK after the new text is set, and hears cancel as well.
     */
    private final StickerViewForText.OnDialogCloseListener onDialogCloseListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * Records whether the controls were showing before this touch, so the first tap only reveals
     * them.
     */
    private boolean wasShown;

    public StickerTextView(Context context, StickerViewForText.OnDialogCloseListener onDialogCloseListener) {
        super(context);
        this.onDialogCloseListener = onDialogCloseListener;
        textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.BLACK);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTypefce(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setControlItemsHidden(boolean hidden) {
        setInEdit(!hidden);
    }

    @Override
    protected int contentWidth() {
        // The handle size is added as padding on both sides, so the frame corners and handles sit
        // clear of the text.
        return (int) (textPaint.measureText(text) + 2 * handle);
    }

    @Override
    protected int contentHeight() {
        return (int) (textPaint.getFontSpacing() + 2 * handle);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Ascent is negative, so the baseline at handle minus ascent puts the top of the text at
        // handle.
        canvas.drawText(text, handle, handle - textPaint.ascent(), textPaint);
    }

    @Override
    protected boolean hasDelete() {
        return false;
    }

    @Override
    protected void onTouchDown() {
        // The state is read before the controls are shown, or every tap would open the dialog.
        // This replaces the base behaviour, so the operation listener's onEdit is not called.
        wasShown = isInEdit();
        setControlItemsHidden(false);
    }

    @Override
    protected void onTap() {
        if (!wasShown) return;
        final EditText editText = new EditText(getContext());
        editText.setText(text);
        new AlertDialog.Builder(getContext())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    setText(editText.getText().toString());
                    onDialogCloseListener.onDialogClose();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDialogCloseListener.onDialogCancel())
                .show();
    }
}
