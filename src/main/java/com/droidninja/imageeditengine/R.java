package com.droidninja.imageeditengine;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int fade_in_medium = 0x7f01001e;
    public static final int slide_in_right = 0x7f010034;
    public static final int slide_out_right = 0x7f010036;

    private anim() {
    }
  }

  public static final class array {
    public static final int default_colors = 0x7f030003;

    private array() {
    }
  }

  public static final class attr {
    public static final int borderColor = 0x7f040096;
    public static final int borderWidth = 0x7f040099;
    public static final int civ_border_color = 0x7f0400f7;
    public static final int civ_border_overlay = 0x7f0400f8;
    public static final int civ_border_width = 0x7f0400f9;
    public static final int civ_fill_color = 0x7f0400fa;
    public static final int colors = 0x7f04013f;
    public static final int cropAspectRatioX = 0x7f04017a;
    public static final int cropAspectRatioY = 0x7f04017b;
    public static final int cropAutoZoomEnabled = 0x7f04017c;
    public static final int cropBackgroundColor = 0x7f04017d;
    public static final int cropBorderCornerColor = 0x7f04017e;
    public static final int cropBorderCornerLength = 0x7f04017f;
    public static final int cropBorderCornerOffset = 0x7f040180;
    public static final int cropBorderCornerThickness = 0x7f040181;
    public static final int cropBorderLineColor = 0x7f040182;
    public static final int cropBorderLineThickness = 0x7f040183;
    public static final int cropFixAspectRatio = 0x7f040184;
    public static final int cropFlipHorizontally = 0x7f040185;
    public static final int cropFlipVertically = 0x7f040186;
    public static final int cropGuidelines = 0x7f040187;
    public static final int cropGuidelinesColor = 0x7f040188;
    public static final int cropGuidelinesThickness = 0x7f040189;
    public static final int cropInitialCropWindowPaddingRatio = 0x7f04018a;
    public static final int cropMaxCropResultHeightPX = 0x7f04018b;
    public static final int cropMaxCropResultWidthPX = 0x7f04018c;
    public static final int cropMaxZoom = 0x7f04018d;
    public static final int cropMinCropResultHeightPX = 0x7f04018e;
    public static final int cropMinCropResultWidthPX = 0x7f04018f;
    public static final int cropMinCropWindowHeight = 0x7f040190;
    public static final int cropMinCropWindowWidth = 0x7f040191;
    public static final int cropMultiTouchEnabled = 0x7f040192;
    public static final int cropSaveBitmapToInstanceState = 0x7f040193;
    public static final int cropScaleType = 0x7f040194;
    public static final int cropShape = 0x7f040195;
    public static final int cropShowCropOverlay = 0x7f040196;
    public static final int cropShowProgressBar = 0x7f040197;
    public static final int cropSnapRadius = 0x7f040198;
    public static final int cropTouchRadius = 0x7f040199;
    public static final int defaultColor = 0x7f0401ab;
    public static final int minTextSize = 0x7f04034b;
    public static final int precision = 0x7f0403af;
    public static final int sizeToFit = 0x7f04041f;

    private attr() {
    }
  }

  public static final class color {
    /**
     * 黑色
     */
    public static final int blackish = 0x7f060043;
    public static final int checkbox_color = 0x7f06006f;
    /**
     * 强调色
     */
    public static final int colorAccent = 0x7f060071;
    public static final int colorAccentDark = 0x7f060072;
    /**
     * 主色调
     */
    public static final int colorPrimary = 0x7f060099;
    public static final int colorPrimaryDark = 0x7f06009a;
    public static final int gray = 0x7f060108;
    public static final int gray_ad = 0x7f060109;
    public static final int transparent_black = 0x7f060315;
    public static final int transparentsa = 0x7f060316;
    public static final int white = 0x7f060318;

    private color() {
    }
  }

  public static final class dimen {
    public static final int design_fab_image_size = 0x7f0703b1;
    public static final int done_btn_margin = 0x7f0703d1;
    public static final int fab_margin = 0x7f0703d2;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bg_tabindicator = 0x7f08013f;
    public static final int border_round = 0x7f080140;
    public static final int border_round_black = 0x7f080141;
    public static final int border_round_transparent = 0x7f080142;
    public static final int circle = 0x7f08015b;
    /**
     * 向上箭头
     */
    public static final int ic_arrow_up = 0x7f0801ce;
    public static final int ic_back = 0x7f0801cf;
    public static final int ic_cam_back = 0x7f0801d0;
    public static final int ic_cam_crop_rotate = 0x7f0801d1;
    public static final int ic_cam_delete = 0x7f0801d2;
    public static final int ic_cam_draw = 0x7f0801d3;
    public static final int ic_cam_sticker = 0x7f0801d4;
    public static final int ic_cam_text = 0x7f0801d5;
    /**
     * 完成按钮
     */
    public static final int ic_done = 0x7f0801da;
    public static final int ic_done_black = 0x7f0801db;
    public static final int ic_eraser = 0x7f0801de;
    public static final int selector_delete = 0x7f08026d;
    public static final int stroked_circle = 0x7f080278;

    private drawable() {
    }
  }

  public static final class id {
    public static final int CropOverlayView = 0x7f0a0009;
    public static final int CropProgressBar = 0x7f0a000a;
    public static final int ImageView_image = 0x7f0a0012;
    public static final int add_text_btn = 0x7f0a0083;
    /**
     * 输入
     */
    public static final int add_text_et = 0x7f0a0084;
    /**
     * 返回箭头
     */
    public static final int back_iv = 0x7f0a00cc;
    public static final int button_bar = 0x7f0a0102;
    public static final int cancel_tv = 0x7f0a010a;
    public static final int center = 0x7f0a010d;
    public static final int centerCrop = 0x7f0a010e;
    public static final int centerInside = 0x7f0a010f;
    public static final int color_picker_view = 0x7f0a012b;
    public static final int container = 0x7f0a013b;
    public static final int container_view = 0x7f0a013d;
    public static final int crop_btn = 0x7f0a0146;
    public static final int delete_view = 0x7f0a0156;
    public static final int done_btn = 0x7f0a0169;
    /**
     * 完成按钮标题
     */
    public static final int done_tv = 0x7f0a016a;
    public static final int eraser_btn = 0x7f0a0186;
    public static final int filter_iv = 0x7f0a019b;
    /**
     * 滤镜名称
     */
    public static final int filter_label = 0x7f0a019c;
    public static final int filter_list_layout = 0x7f0a019d;
    public static final int filter_list_rv = 0x7f0a019e;
    public static final int filter_name = 0x7f0a019f;
    public static final int fitCenter = 0x7f0a01a1;
    public static final int fragment_container = 0x7f0a01ae;
    public static final int image_iv = 0x7f0a01df;
    public static final int off = 0x7f0a02d7;
    public static final int on = 0x7f0a02da;
    public static final int onTouch = 0x7f0a02dc;
    public static final int oval = 0x7f0a02e7;
    /**
     * 画笔按钮
     */
    public static final int paint_btn = 0x7f0a02ec;
    public static final int paint_view = 0x7f0a02ed;
    public static final int photo_editor_view = 0x7f0a02fa;
    public static final int popuplayout = 0x7f0a02fe;
    public static final int rectangle = 0x7f0a0313;
    public static final int recyclerview = 0x7f0a0317;
    public static final int rotate_iv = 0x7f0a0331;
    public static final int stickers_btn = 0x7f0a039d;
    public static final int toolbar_layout = 0x7f0a03e2;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_image_edit = 0x7f0d0024;
    public static final int crop_image_view = 0x7f0d004e;
    public static final int fragment_crop = 0x7f0d0076;
    public static final int fragment_photo_editor = 0x7f0d0079;
    public static final int item_filter_layout = 0x7f0d007f;
    public static final int photo_editor_view = 0x7f0d0104;
    public static final int popwindow = 0x7f0d0107;
    public static final int sticker_view = 0x7f0d0112;
    public static final int text_editor = 0x7f0d011e;

    private layout() {
    }
  }

  public static final class style {
    public static final int LibAppTheme = 0x7f130154;

    private style() {
    }
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a AutofitTextView.
     */
    public static final int[] AutofitTextView = {
      0x7f04034b, 0x7f0403af, 0x7f04041f
    };
    public static final int AutofitTextView_minTextSize = 0;
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
    /**
     * Attributes that can be used with a CircleImageView.
     */
    public static final int[] CircleImageView = {
      0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa
    };
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_fill_color = 3;
    /**
     * Attributes that can be used with a CropImageView.
     */
    public static final int[] CropImageView = {
      0x7f04017a, 0x7f04017b, 0x7f04017c, 0x7f04017d,
      0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181,
      0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185,
      0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189,
      0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f04018d,
      0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191,
      0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195,
      0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199
    };
    public static final int CropImageView_cropAspectRatioX = 0;
    public static final int CropImageView_cropAspectRatioY = 1;
    public static final int CropImageView_cropAutoZoomEnabled = 2;
    public static final int CropImageView_cropBackgroundColor = 3;
    public static final int CropImageView_cropBorderCornerColor = 4;
    public static final int CropImageView_cropBorderCornerLength = 5;
    public static final int CropImageView_cropBorderCornerOffset = 6;
    public static final int CropImageView_cropBorderCornerThickness = 7;
    public static final int CropImageView_cropBorderLineColor = 8;
    public static final int CropImageView_cropBorderLineThickness = 9;
    public static final int CropImageView_cropFixAspectRatio = 10;
    public static final int CropImageView_cropFlipHorizontally = 11;
    public static final int CropImageView_cropFlipVertically = 12;
    public static final int CropImageView_cropGuidelines = 13;
    public static final int CropImageView_cropGuidelinesColor = 14;
    public static final int CropImageView_cropGuidelinesThickness = 15;
    public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
    public static final int CropImageView_cropMaxCropResultHeightPX = 17;
    public static final int CropImageView_cropMaxCropResultWidthPX = 18;
    public static final int CropImageView_cropMaxZoom = 19;
    public static final int CropImageView_cropMinCropResultHeightPX = 20;
    public static final int CropImageView_cropMinCropResultWidthPX = 21;
    public static final int CropImageView_cropMinCropWindowHeight = 22;
    public static final int CropImageView_cropMinCropWindowWidth = 23;
    public static final int CropImageView_cropMultiTouchEnabled = 24;
    public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
    public static final int CropImageView_cropScaleType = 26;
    public static final int CropImageView_cropShape = 27;
    public static final int CropImageView_cropShowCropOverlay = 28;
    public static final int CropImageView_cropShowProgressBar = 29;
    public static final int CropImageView_cropSnapRadius = 30;
    public static final int CropImageView_cropTouchRadius = 31;
    /**
     * Attributes that can be used with a VerticalSlideColorPicker.
     */
    public static final int[] VerticalSlideColorPicker = {
      0x7f040096, 0x7f040099, 0x7f04013f, 0x7f0401ab
    };
    public static final int VerticalSlideColorPicker_borderColor = 0;
    public static final int VerticalSlideColorPicker_borderWidth = 1;
    public static final int VerticalSlideColorPicker_colors = 2;
    public static final int VerticalSlideColorPicker_defaultColor = 3;

    private styleable() {
    }
  }
}
