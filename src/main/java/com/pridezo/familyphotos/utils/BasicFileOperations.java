// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class BasicFileOperations {
    public static File PHOTO_FRAME_DIRECTORY;
    public static String SaveFileToPhotoFrame(Context context, Bitmap bitmap, String name) { return null; }
}
