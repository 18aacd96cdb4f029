// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.dailog;

public class DialogUtils {
    public interface OnAddImageButtonClickListener {
        void onStickerButtonClick();

        void onBackgroundColorButtonClick();

        void onTextButtonClick();

        void onBackgroundPhotoButtonClick();
    }
}
