// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.frame;

import com.pridezo.makeFrame.model.TemplateItem;

import java.util.ArrayList;
import java.util.Collection;

public class TemplateImageUtils {
    public static Collection<? extends TemplateItem> loadTemplates() { return new ArrayList<>(); }
}
