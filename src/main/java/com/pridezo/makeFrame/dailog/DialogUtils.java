package com.pridezo.makeFrame.dailog;

public class DialogUtils {
    /**
     * The choices of the "add to collage" dialog.
     */
    public interface OnAddImageButtonClickListener {
        void onStickerButtonClick();

        void onBackgroundColorButtonClick();

        void onTextButtonClick();

        void onBackgroundPhotoButtonClick();
    }
}
