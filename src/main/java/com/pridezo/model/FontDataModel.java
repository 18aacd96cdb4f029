// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.model;

public class FontDataModel {
    public FontDataModel(String label, String fontStyle, boolean caps, int size) { }
}
