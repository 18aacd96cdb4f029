package com.pridezo.familyphotos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves finished frames and collages to Pictures/Family Photo Frame/FamilyPhoto, the folder that
 * My Work's first tab lists.
 */
public class BasicFileOperations {

    public static final File PHOTO_FRAME_DIRECTORY = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES) + "/Family Photo Frame/FamilyPhoto");

    /**
     * Writes the bitmap as "name.png" and returns its absolute path, or null when it cannot be
     * written. The file is handed to the media scanner so galleries show it.
     */
    public static String SaveFileToPhotoFrame(Context context, Bitmap bitmap, String name) {
        PHOTO_FRAME_DIRECTORY.mkdirs();
        File file = new File(PHOTO_FRAME_DIRECTORY, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }
}
