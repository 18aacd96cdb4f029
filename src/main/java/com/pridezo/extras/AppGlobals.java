/*
 * Static helpers and constants shared across the app. They cover a single ProgressDialog held in a
 * static field, boolean flags stored in the PhotoEditorPref shared preferences file, language
 * switching handed to LanguageUtils, and permission checks. The permission checks pick different
 * permissions on TIRAMISU and later than on earlier versions. showProgress and hideProgress share
 * the pd field, so hideProgress acts only on the dialog most recently shown.
 */
package com.pridezo.extras;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.pridezo.R;
import com.pridezo.utils.LanguageUtils;

import java.io.File;

public class AppGlobals {

  /**
   * Reassigned on every get or set call; each call opens the same preferences file.
   */
  private static SharedPreferences sp;
  public static ProgressDialog pd;
  public static final String mypreference = "PhotoEditorPref";
  public static final String PREF_LANG = "Language_User";
  public static final String PREF_PRIVACY = "Privacy_User";
  public static final String root =
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
  public static final String DIR_NAME = "PhotoCollage";
  public static final File DIR_PATH = new File(root + "/Family Photo Frame/");
  public static final String EDITOR = "editor";
  public static final String COLLAGE = "collage";
  public static final String My_WORK = "my_work";
  public static final String INFO_DIALOG = "infoDialog";
  public static final String COLLAGE_DIR_NAME = "PhotoEditorCollages";
  public static int BGColorImage = 0;
  public static int BGColorImageTemp = 0;

  public static void showProgress(Activity activity, String msg) {
    pd = new ProgressDialog(activity, R.style.Theme_MyApp_Dialog_Alert);
    pd.setMessage(msg);
    pd.setIndeterminate(true);
    // Not cancelable, so the dialog stays up until hideProgress dismisses it; being indeterminate,
    // it shows no progress amount.
    pd.setCancelable(false);
    pd.show();
  }

  public static void hideProgress(Activity activity) {
    // Guards against hideProgress running before any showProgress or after the dialog has already
    // been dismissed.
    if (pd != null && pd.isShowing()) {
      pd.dismiss();
    }
  }

  public static void setBooleanPreferences(final Context context, final String key,
      final boolean value) {

    sp = context.getSharedPreferences(AppGlobals.mypreference, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    editor.putBoolean(key, value);
    // apply writes to disk in the background, but the in-memory copy updates at once, so an
    // immediate getBooleanPreferences sees the new value.
    editor.apply();
  }

  public static boolean getBooleanPreferences(final Context context, final String key) {
    sp = context.getSharedPreferences(AppGlobals.mypreference, Context.MODE_PRIVATE);
    // A key that was never set reads as false.
    return sp.getBoolean(key, false);
  }

  /**
   * Applies the language chosen in the application.
   *
   * @param context Context
   */
  public static void updateLanguage(Context context) {
    LanguageUtils languageUtils = new LanguageUtils();
    languageUtils.changeLanguage(context);
  }

  public static boolean CheckAllPermission(Context context) {
    // From TIRAMISU on, image reading and notification posting each need their own grant, so all
    // three must be granted. Earlier versions check only write storage and camera.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return ActivityCompat.checkSelfPermission(context, READ_MEDIA_IMAGES)
          == PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(context, CAMERA)
          == PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(context, POST_NOTIFICATIONS)
          == PackageManager.PERMISSION_GRANTED;
    } else {
      return ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(context, CAMERA)
          == PackageManager.PERMISSION_GRANTED;
    }
  }

  public static boolean CheckSingleStorage(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return ActivityCompat.checkSelfPermission(context, READ_MEDIA_IMAGES)
          == PackageManager.PERMISSION_GRANTED;
    } else {
      return ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED;
    }
  }

  public static String NotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return POST_NOTIFICATIONS;
    } else {
      return "";
    }
  }

  /**
   * Returns the same storage permission that CheckSingleStorage tests for the running version, so
   * a request for it matches that check.
   */
  public static String StoragePermissionName() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return READ_MEDIA_IMAGES;
    } else {
      return WRITE_EXTERNAL_STORAGE;
    }
  }
}
