// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.model;

import java.util.ArrayList;

public class GalleryAlbum {
    public GalleryAlbum(long id, String name) { }
    public void setTakenDate(String date) { }
    public ArrayList<String> getImageList() { return new ArrayList<>(); }
    public String getAlbumName() { return ""; }
}
