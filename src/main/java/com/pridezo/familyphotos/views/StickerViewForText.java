// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.views;

public class StickerViewForText {
    public interface OnDialogCloseListener {
        void onDialogClose();

        void onDialogCancel();
    }
}
