// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.model;

import com.pridezo.makeFrame.utils.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class TemplateItem {
    public String getTitle() { return ""; }
    public List<PhotoItem> getPhotoItemList() { return new ArrayList<>(); }
    public void setSelected(boolean selected) { }
    public boolean isSelected() { return false; }
}
