// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.utils;

public class PhotoItem {
    public String imagePath;
}
