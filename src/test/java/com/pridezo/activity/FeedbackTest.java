/*
 * Robolectric tests of the rating dialog that MainActivity shows. A high rating leads to the
 * market page, and a low rating opens a feedback form whose text reaches a local FeedbackServer
 * encrypted. An offline rate tap only shows a toast. Each test builds the activity and idles the
 * looper until the dialog shows. It then taps stars with synthetic touches and clicks dialog
 * buttons. Finally it checks the started intents, toasts, the stored RateIt flag and what the
 * server kept.
 */
package com.pridezo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pridezo.R;
import com.pridezo.feedbackserver.FeedbackServer;
import com.pridezo.utils.PreferenceManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Started only by the encrypted-feedback test; stopServer stops it after each test.
     */
    private HttpServer server;

    /** MainActivity reading R.string.feedback_url as the app does, set to the test's server. */
    public static class LocalServerMain extends MainActivity {
        /**
         * Static so the test can set it before Robolectric creates the activity.
         */
        static String url;
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once and cached, so every lookup goes through the same wrapper.
            if (resources == null) {
                Resources base = super.getResources();
                // Only feedback_url is replaced; every other string id falls through to the base
                // resources.
                resources = new Resources(base.getClassLoader()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.feedback_url ? url : super.getString(id);
                    }
                };
                // Sharing the base implementation lets the wrapper resolve all other resources as
                // the real ones do.
                resources.setImpl(base.getImpl());
            }
            return resources;
        }
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    private static Dialog shownDialog() {
        // The dialog is shown from posted work, so the looper is idled first. The dialog must
        // exist and be showing, or the test fails.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void touchStar(Dialog dialog, int star) {
        View bar = dialog.findViewById(R.id.ratingBar);
        // Presses at the middle of the chosen star. For 4 stars that is width*3.5/5, 70% across,
        // and 5 px down. Only a down event is sent, and the tests rely on it alone setting the
        // rating.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * (star - 0.5f) / 5, 5, 0));
    }

    @Test
    public void highRatingFromBackOpensPlayStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the main screen is expected to show the rating dialog instead of leaving.
        main.onBackPressed();
        Dialog dialog = shownDialog();

        touchStar(dialog, 4);
        ImageView emoji = dialog.findViewById(R.id.emoji);
        assertEquals(R.drawable.emoji_4, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.button).performClick();

        // With 4 stars the button must open the market details for the app's package, mark the app
        // rated and close the dialog.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.pridezo", market.getDataString());
        assertTrue(PreferenceManager.GetRateIt());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowRatingFeedbackReachesServerEncrypted() throws Exception {
        File store = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.txt");
        // Port 0 lets the system pick a free port. The server gets the app's own key so it can
        // decrypt the message.
        server = FeedbackServer.start(0, store, RuntimeEnvironment.getApplication().getString(R.string.encryption_key));
        LocalServerMain.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback";
        // The from=share extra makes the dialog appear at launch rather than on back.
        MainActivity main = Robolectric.buildActivity(LocalServerMain.class, new Intent().putExtra("from", "share")).setup().get();
        Dialog dialog = shownDialog();

        // With 2 stars the button opens the feedback form instead of the market.
        touchStar(dialog, 2);
        dialog.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedback_layout).getVisibility());
        // Submitting with empty text must leave the app unrated.
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(PreferenceManager.GetRateIt());

        ((EditText) dialog.findViewById(R.id.feedback)).setText("too slow ");
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The app prints the decrypted reply to stdout after ==de=>>, so stdout is captured.
        // Autoflush makes the text visible to the polling loop at once.
        System.setOut(new PrintStream(printed, true));
        try {
            dialog.findViewById(R.id.submit).performClick();
            // Polls for up to ten seconds. Idling the main looper lets reply callbacks run, and
            // the sleep gives the network thread time.
            for (long end = System.currentTimeMillis() + 10_000; !printed.toString().contains("==de=>>") && System.currentTimeMillis() < end; ) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        } finally {
            // Restored in finally so later output goes to the console even if the wait throws.
            System.setOut(stdout);
        }
        // Runs work posted after the print, such as the dismiss and the toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));

        // The reply comes back decrypted, which shows that both sides share the key.
        assertTrue(printed.toString().contains("==de=>>{\"status\":\"received\"}"));
        List<String> kept = Files.readAllLines(store.toPath());
        // The first stored line is the JSON the app sent: package, star as a number, and the
        // trimmed text.
        JSONObject sent = new JSONObject(kept.get(0));
        assertEquals("com.pridezo", sent.getString("package"));
        assertEquals(2.0, sent.getDouble("star"), 0);
        assertEquals("too slow", sent.getString("text"));
        assertTrue(PreferenceManager.GetRateIt());
        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.thank_you_for_valuable_feedback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineRateShowsToastAndNotNowOnlyClosesAfterShare() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "share")).setup().get();
        Dialog dialog = shownDialog();
        // The network is turned off only after the dialog shows, so the rate button finds the
        // device offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);

        dialog.findViewById(R.id.button).performClick();
        assertEquals(main.getString(R.string.please_turn_on_internet_connection), ShadowToast.getTextOfLatestToast());
        // After a share, notNow1 only closes the dialog: the activity keeps running and nothing is
        // marked rated.
        dialog.findViewById(R.id.notNow1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertFalse(PreferenceManager.GetRateIt());
    }
}
