package com.pridezo.model;

/** A font of the editor's text tool: its label, its asset path, whether the label is all capitals, its label size (sp). */
public class FontDataModel {
    public String label;
    public String fontStyle;
    public boolean isCaps;
    public int size;

    public FontDataModel(String label, String fontStyle, boolean isCaps, int size) {
        this.label = label;
        this.fontStyle = fontStyle;
        this.isCaps = isCaps;
        this.size = size;
    }
}
