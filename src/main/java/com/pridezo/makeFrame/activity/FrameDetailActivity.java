// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.activity;

import com.pridezo.makeFrame.model.TemplateItem;

import java.io.File;

public class FrameDetailActivity extends BaseTemplateDetailActivity {
    public static String tempSharePath;
    @Override protected void buildLayout(TemplateItem templateItem) { }
    @Override protected int getLayoutId() { return 0; }
    @Override protected File createOutputImage() { return null; }
}
