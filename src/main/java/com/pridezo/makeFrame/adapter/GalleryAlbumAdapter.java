package com.pridezo.makeFrame.adapter;

/**
 * The type of GalleryAlbumFragment's unused list adapter field; the album grid uses AlbumAdapter.
 */
public class GalleryAlbumAdapter {
}
