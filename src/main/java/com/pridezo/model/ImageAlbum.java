// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.model;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageAlbum {
    public String bucket_id, bucket_name, bucket_path, imageSize, imageWidth, imageHeight, imageDateModified, imageDateAdded, imageType;
    public long bucket_coverId;
    public int childCount, count;
    public HashMap<String, ArrayList<ImageData>> hmImageData = new HashMap<>();
}
