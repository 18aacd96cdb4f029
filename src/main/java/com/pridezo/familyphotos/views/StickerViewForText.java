package com.pridezo.familyphotos.views;

/**
 * Callbacks of the text sticker's edit dialog (see StickerTextView): told when the dialog is
 * closed with its new text or cancelled.
 */
public final class StickerViewForText {

    private StickerViewForText() {
    }

    public interface OnDialogCloseListener {
        void onDialogClose();

        void onDialogCancel();
    }
}
