/*
 * Runs the post screens against a local PostsServer started with a posts file. Each test's @Before
 * starts the server and points the api.base.url property at it. The activities load posts
 * asynchronously, and await() and rows() idle the main looper until the loaded rows are bound.
 * @After stops the server and clears the shared interstitial, so the next test sets its own. Taps
 * are then checked through the intents they start.
 */
package com.talratia.keralalotteryking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.PostDetailsActivity;
import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import postsapi.PostsServer;

/**
 * The post screens against the stand-in posts server: the label and chart lists, a row tap from
 * each, the post details, the web page, and the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    private PostsServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, so each test's activities start after the property points at
        // it.
        server = PostsServer.start(0, new File("stubs/posts.json"));
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        AdManager.interstitialAd = null;
    }

    /**
     * Extras come as key/value pairs; an odd count would index past the end of the array.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idles the main looper and then polls every 20 ms. After 10 seconds it returns without
     * failing, leaving the next assertion to report the missing result.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > deadline) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the list's rows and returns it. */
    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null);
        assertEquals(count, list.getAdapter().getItemCount());
        // Measuring and laying out at 360 by 2000 px creates view holders for the new rows, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 360, 2000);
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void labelListShowsThePostsOfItsLabelUnderItsTitle() throws Exception {
        LabelListActivity activity = open(LabelListActivity.class, "title", "result", "label", "Result");
        assertEquals("Result", activity.getSupportActionBar().getTitle().toString());
        // The loading dialog has been shown while the request is out.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.dialog));

        RecyclerView.ViewHolder row = rows(activity, 2).findViewHolderForAdapterPosition(0);
        // Once the rows are bound, the loading dialog is dismissed.
        assertFalse(activity.dialog.isShowing());
        assertEquals("Result of draw 412", ((TextView) row.itemView.findViewById(R.id.post_title)).getText().toString());
        String content = ((TextView) row.itemView.findViewById(R.id.post_content)).getText().toString();
        // The content is matched by prefix and by a fragment, both compared case-sensitively in
        // lower case.
        assertTrue(content, content.startsWith("result of draw 412") && content.contains("ticket ab 204518"));
        // The Result label shows its own image.
        assertEquals(R.drawable.lottery_result,
                shadowOf(((ImageView) row.itemView.findViewById(R.id.post_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void labelRowTapShowsTheReadyInterstitialThenThePost() throws Exception {
        LabelListActivity activity = open(LabelListActivity.class, "title", "result", "label", "Result");
        AdManager.interstitialAd = new MaxInterstitialAd("x", activity);
        // Loaded here, so the ad is ready when the row is tapped.
        AdManager.interstitialAd.loadAd();
        RecyclerView list = rows(activity, 2);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(AdManager.interstitialAd.isReady()); // shown
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), started.getComponent().getClassName());

        // The details screen is built only from the started intent, so the post's title and
        // content must travel in it.
        AppCompatActivity details = Robolectric.buildActivity(PostDetailsActivity.class, started).setup().get();
        assertEquals("Result of draw 255", details.getSupportActionBar().getTitle().toString());
        assertEquals("Result of draw 255", text(details, R.id.details_title));
        assertTrue(text(details, R.id.details_content).contains("First prize: ticket KR 530917"));
    }

    @Test
    public void chartRowTapOpensTheWebPageOfThePost() throws Exception {
        ChartListActivity activity = open(ChartListActivity.class, "title", "daily_chart", "label", "Daily Chart");
        assertEquals("Daily Chart", activity.getSupportActionBar().getTitle().toString());
        AdManager.interstitialAd = new MaxInterstitialAd("x", activity); // not loaded: not ready
        RecyclerView list = rows(activity, 3);
        assertFalse(activity.dialog.isShowing());

        // With the ad not ready, a chart row opens the web page directly, carrying the post's
        // title and link.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Weekly chart, week 40", started.getStringExtra("title"));
        assertEquals("https://example.org/2026/10/weekly-chart-week-40.html", started.getStringExtra("url"));
    }

    @Test
    public void webViewLoadsTheUrlAndDismissesTheDialogWhenFinished() {
        WebViewActivity activity = open(WebViewActivity.class, "title", "A chart", "url", "https://example.org/chart.html");
        assertEquals("A chart", activity.getSupportActionBar().getTitle().toString());
        // The dialog stays up until the page reports it has finished.
        assertTrue(activity.dialog.isShowing());
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://example.org/chart.html", shadowOf(webView).getLastLoadedUrl());

        // Calls the client's onPageFinished directly, because the Robolectric WebView does not
        // load pages itself.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/chart.html");
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void serverErrorOrNoServerDismissesTheDialogAndToastsTheMessage() throws Exception {
        // Swapping the path makes the server answer 404, and the toast shows that status line.
        System.setProperty("api.base.url", server.baseUrl().replace("posts/", "nothing/"));
        LabelListActivity labels = open(LabelListActivity.class, "title", "result", "label", "Result");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(labels.dialog.isShowing());

        server.stop(); // the Api is kept per application, so the chart list asks the same address
        ChartListActivity charts = open(ChartListActivity.class, "title", "daily_chart", "label", "Daily Chart");
        // Two toasts in all: the 404 from the label list, then the connection failure from the
        // chart list, whose message names the server's host.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertFalse(charts.dialog.isShowing());
        // After a failed load, no adapter is ever set.
        assertNull(((RecyclerView) charts.findViewById(R.id.recycler_view)).getAdapter());
    }
}
