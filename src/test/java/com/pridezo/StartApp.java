/*
 * Boots the app the way a launcher would. It follows up to ten started activities, idling five
 * seconds after each, and stops early at an intent with no component.
 */
package com.pridezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The host of the README's start command: launches the manifest's MAIN/LAUNCHER activity under
 * Robolectric, lets its handlers run, follows each activity it starts, then writes a PNG of the
 * screen that shows to target/screens/ and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Restricting the query to this package keeps other apps' entries out. found.get(0) throws
        // if the manifest declares no launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Sets an explicit component so the loop can read the class name from every intent it
        // follows.
        Intent intent = launcher.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = null;
        // The cap of ten stops chains of activities that keep starting one another.
        for (int step = 0; intent != null && step < 10; step++) {
            System.out.println("start: " + intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so its decor
            // is laid out before it is drawn.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs posted and delayed work, such as splash timers, up to five seconds ahead;
            // anything scheduled later stays pending.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            // Takes the oldest start recorded on the application. Null ends the loop with the
            // current activity on screen.
            intent = shadowOf(app).getNextStartedActivity();
            // An implicit intent, such as a share or a link, names no class to build, so it is
            // printed and the loop stops there.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("sent: " + intent);
                intent = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        // Uses the decor's laid-out size. The qualifiers give 360x640 dp at xhdpi, which is
        // 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and the result is not needed.
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getPath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Views that are invisible or gone, and all their children, are skipped, as they are not
        // drawn either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
