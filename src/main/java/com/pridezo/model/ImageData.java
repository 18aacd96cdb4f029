package com.pridezo.model;

/**
 * One image of the media store or of a saved-work folder.
 */
public class ImageData {
    public String imageId;
    public String imagePath;
    public String imageName;
    public String imageWidth;
    public String imageHeight;
    public String imageDateModified;
    public String imageSize;
    public String imageDateAdded;
    public String imageContentType;
}
