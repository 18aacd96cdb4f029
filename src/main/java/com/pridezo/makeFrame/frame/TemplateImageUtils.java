package com.pridezo.makeFrame.frame;

import com.pridezo.makeFrame.model.TemplateItem;

import java.util.Collection;

/**
 * The templates offered when an editor is not opened on frame images. The app ships one set of
 * layouts, so these are the frame layouts.
 */
public class TemplateImageUtils {
    public static Collection<? extends TemplateItem> loadTemplates() {
        return FrameImageUtils.loadFrameImages(null);
    }
}
