package com.pridezo.makeFrame.model;

import java.util.ArrayList;

/**
 * One media store bucket: its id, name, the taken date of its first image and its image paths.
 */
public class GalleryAlbum {
    private final long id;
    private final String albumName;
    private String takenDate;
    private final ArrayList<String> imageList = new ArrayList<>();

    public GalleryAlbum(long id, String albumName) {
        this.id = id;
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setTakenDate(String takenDate) {
        this.takenDate = takenDate;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }
}
