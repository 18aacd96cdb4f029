package com.pridezo.model;

import java.util.ArrayList;
import java.util.HashMap;

/** A MediaStore image bucket (album), as PicGallaryActivity fills it. */
public class ImageAlbum {
    public String bucket_id, bucket_name, bucket_path, imageSize, imageWidth, imageHeight, imageDateModified, imageDateAdded, imageType;
    public long bucket_coverId;
    public int childCount, count;
    public HashMap<String, ArrayList<ImageData>> hmImageData;
}
