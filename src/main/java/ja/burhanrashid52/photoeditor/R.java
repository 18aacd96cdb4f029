package ja.burhanrashid52.photoeditor;

public final class R {

    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int photo_editor_emoji = 2130903047;
    }

    public static final class attr {
        private attr() {
        }

        public static final int photo_src = 2130969502;
    }

    public static final class color {
        private color() {
        }

        public static final int white = 2131100440;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_close = 2131231028;
        public static final int bg_rounded_text_option = 2131231037;
        public static final int btn_deletephoto = 2131231053;
        public static final int ic_close = 2131231192;
        public static final int ic_close1 = 2131231193;
        public static final int ic_edit = 2131231197;
        public static final int ic_remove = 2131231221;
        public static final int ic_resize = 2131231222;
        public static final int ic_resize1 = 2131231223;
        public static final int rounded_border_tv = 2131231332;
    }

    public static final class id {
        private id() {
        }

        public static final int frameMain = 2131362225;
        public static final int frmBorder = 2131362230;
        public static final int imgPhotoEditorClose = 2131362283;
        public static final int imgPhotoEditorEdit = 2131362284;
        public static final int imgPhotoEditorImage = 2131362285;
        public static final int imgPhotoEditorResize = 2131362286;
        public static final int llClose = 2131362380;
        public static final int llEdit = 2131362383;
        public static final int llResize = 2131362393;
        public static final int tvPhotoEditorText = 2131362819;
    }

    public static final class layout {
        private layout() {
        }

        public static final int view_photo_editor_image = 2131558696;
        public static final int view_photo_editor_text = 2131558697;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886175;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int PhotoEditorView_photo_src = 0;
        public static final int[] PhotoEditorView = {R.attr.photo_src};
    }
}
