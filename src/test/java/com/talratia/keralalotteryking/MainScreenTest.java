/*
 * Starts MainActivity on a tall screen and checks what the main screen does through its views, its
 * view model and the static interstitial slot in AdManager. The jobs checked are: share one
 * application component, draw its ten tiles, open each tile's screen (showing the ready
 * interstitial first where that applies), switch language, confirm exit and load a banner. start()
 * clears the ad slot and idles the main looper, so each test works with the ad its own activity
 * created. Several tests depend on that ad being ready before the first tap.
 */
package com.talratia.keralalotteryking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talratia.keralalotteryking.data.remote.model.Item;
import com.talratia.keralalotteryking.data.remote.model.Main;
import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;
import com.talratia.keralalotteryking.presentation.ui.NumberGeneratorActivity;
import com.talratia.keralalotteryking.presentation.ui.YearlyChartActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ads.AdManager;
import app.di.AppComponentImpl;
import app.ui.lists.LanguageAdapter;
import app.ui.lists.MainAdapter;
import app.ui.lists.PostAdapter;
import dagger.hilt.internal.GeneratedComponentManager;
import postsapi.PostsServer;
import ui.BannerAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's jobs, from the app's start (tall screen, so every tile is laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MainScreenTest {

    private static MainActivity start() {
        // Cleared before setup, so after start() the slot holds only the ad this activity made.
        AdManager.interstitialAd = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as posted loads and ad callbacks, before
        // the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder tile(MainActivity activity, int position) {
        RecyclerView tiles = activity.findViewById(R.id.recycler_view);
        // Returns null for a position that has not been laid out, which is why the class asks for
        // a tall screen.
        return tiles.findViewHolderForAdapterPosition(position);
    }

    private static int shownImage(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog pressBack(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The exit confirmation is read back as the latest dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void oneAppComponentGivesEachActivityItsViewModels() throws Exception {
        PostsServer server = PostsServer.start(0, new File("stubs/posts.json"));
        // Set before any activity starts, so the posts api built for the application points at
        // this server.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            MainActivity main = start();
            Object component = ((GeneratedComponentManager<?>) main.getApplication()).generatedComponent();
            // The activity injector's appComponent is the same object the application generated,
            // so every activity shares one graph.
            assertSame(component, ((AppComponentImpl.ActivityInjector) main.generatedComponent()).appComponent);
            // With no saved choice, the view model reports English.
            assertEquals("en", main.getViewModel().getLanguage());

            Intent intent = new Intent(main, LabelListActivity.class).putExtra("label", "Daily Chart");
            LabelListActivity list = Robolectric.buildActivity(LabelListActivity.class, intent).setup().get();
            assertSame(component, ((AppComponentImpl.ActivityInjector) list.generatedComponent()).appComponent);
            RecyclerView posts = list.findViewById(R.id.recycler_view);
            // Posts are loaded asynchronously, so the loop idles the main looper every 20 ms until
            // an adapter is set or 10 seconds pass.
            for (long end = System.currentTimeMillis() + 10_000; posts.getAdapter() == null
                    && System.currentTimeMillis() < end; Thread.sleep(20)) {
                idle();
            }
            List<Item> items = ((PostAdapter) posts.getAdapter()).items;
            assertEquals(3, items.size());
            for (Item item : items) {
                // Every returned post carries the label passed in the intent extra.
                assertTrue(item.getLabels().contains("Daily Chart"));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void tilesShowTheNamedTitlesAndImagesAndThePostsLabelsWithResultForUnknownTitles() {
        MainActivity activity = start();
        List<Main> items = activity.getViewModel().items;
        // A single post holder is reused and rebound with each tile's label, to compare its image
        // with the tile's.
        PostAdapter posts = new PostAdapter(activity, Collections.singletonList(new Item()));
        PostAdapter.PostViewHolder post =
                (PostAdapter.PostViewHolder) posts.onCreateViewHolder(new FrameLayout(activity), 0);
        String pkg = activity.getPackageName();
        for (int i = 0; i < 10; i++) {
            Main item = items.get(i);
            MainAdapter.MainViewHolder tile = (MainAdapter.MainViewHolder) tile(activity, i);
            // A tile's title and image are resource names; getIdentifier turns them into ids, and
            // 0 would mean no such resource exists.
            int title = activity.getResources().getIdentifier(item.getTitle(), "string", pkg);
            int image = activity.getResources().getIdentifier(item.getImage(), "drawable", pkg);
            assertEquals(activity.getString(title), ((TextView) tile.binding.text).getText().toString());
            assertTrue(image != 0 && image == shownImage(tile.binding.image));
            // Tiles 5 and 9, the yearly chart and number generator named below, are not compared
            // with a post image.
            if (i != 5 && i != 9) {
                posts.items.get(0).setLabels(Collections.singletonList(item.getLabel()));
                posts.onBindViewHolder(post, 0);
                assertEquals(item.getLabel(), image, shownImage(post.binding.postImage));
            }
        }
        assertEquals("daily_chart yearly_chart number_generator",
                items.get(4).getTitle() + " " + items.get(5).getTitle() + " " + items.get(9).getTitle());

        // A title with no matching string resource falls back to the result string.
        MainAdapter unknown = new MainAdapter(activity, List.of(new Main("no_such", "", "")));
        MainAdapter.MainViewHolder holder =
                (MainAdapter.MainViewHolder) unknown.onCreateViewHolder(new FrameLayout(activity), 0);
        unknown.onBindViewHolder(holder, 0);
        assertEquals(activity.getString(R.string.result), ((TextView) holder.binding.text).getText());
    }

    @Test
    public void tappingATileOpensItsScreenAfterTheReadyAd() {
        MainActivity activity = start();
        // The ad made during start() is already loaded once the looper has been idled.
        MaxInterstitialAd ad = AdManager.interstitialAd;
        assertTrue(ad.isReady());
        // Tiles 0 and 8 open the label list, 4 the chart list, 5 the yearly chart and 9 the number
        // generator.
        int[] positions = {0, 4, 5, 9, 8};
        Class<?>[] screens = {LabelListActivity.class, ChartListActivity.class, YearlyChartActivity.class,
                NumberGeneratorActivity.class, LabelListActivity.class};
        for (int i = 0; i < positions.length; i++) {
            int position = positions[i];
            tile(activity, position).itemView.performClick();
            // A tap shows the ready ad, which stops it being ready, except on tile 5, which opens
            // its screen without the ad.
            assertEquals(position == 5, ad.isReady());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Main item = activity.getViewModel().items.get(position);
            boolean listed = position != 5 && position != 9;
            // Only the list screens get title and label extras; the yearly chart and the number
            // generator get neither.
            assertEquals(listed ? item.getTitle() : null, next.getStringExtra("title"));
            assertEquals(listed ? item.getLabel() : null, next.getStringExtra("label"));
            idle();
            // After idling, the same ad object is ready again, so it is reloaded in place rather
            // than replaced.
            assertTrue(ad.isReady());
            assertSame(ad, AdManager.interstitialAd);
        }
    }

    @Test
    public void aTileOpensAtOnceWhenTheAdIsNotReady() {
        MainActivity activity = start();
        // A fresh ad that was never loaded is not ready, so the tap goes straight to the chart
        // list.
        AdManager.interstitialAd = new MaxInterstitialAd("interstitial", activity);
        tile(activity, 4).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Daily Chart", next.getStringExtra("label"));
    }

    @Test
    public void aPositionOutsideTheTilesDoesNothing() {
        MainActivity activity = start();
        MainAdapter adapter = (MainAdapter) tile(activity, 0).getBindingAdapter();
        // -1 and 10, one past the last of ten tiles, start nothing and leave the ad unshown.
        adapter.listener.invoke(RecyclerView.NO_POSITION);
        adapter.listener.invoke(10);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(AdManager.interstitialAd.isReady());
    }

    @Test
    public void theLanguageButtonReopensTheMainScreenInThePickedLanguage() {
        // The default locale is saved and restored, because picking a language may change it for
        // the whole process.
        Locale before = Locale.getDefault();
        try {
            MainActivity activity = start();
            activity.findViewById(R.id.language_button).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The language list is the dialog's custom view, found under the appcompat custom
            // container.
            ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
            ListView list = (ListView) custom.getChildAt(0);
            LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
            assertEquals(3, adapter.getCount());
            // Row 2 shows the language's own name in bold and its English name beside it.
            View row = adapter.getView(2, null, list);
            assertEquals("മലയാളം", ((TextView) row.findViewById(R.id.lang_text_bold)).getText());
            assertEquals("Malayalam", ((TextView) row.findViewById(R.id.lang_text_normal)).getText());

            // Clicking saves the code in the settings preferences and starts a new MainActivity.
            // The test builds that activity from the intent to check it comes up in Malayalam,
            // both in its view model and in its resource locale.
            list.performItemClick(row, 2, 2);
            assertEquals("ml", activity.getSharedPreferences("settings", 0).getString("language", null));
            Intent next = shadowOf(activity).getNextStartedActivity();
            MainActivity reopened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertEquals("ml", reopened.getViewModel().getLanguage());
            assertEquals("ml", reopened.getResources().getConfiguration().getLocales().get(0).toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity activity = start();
        AlertDialog dialog = pressBack(activity);
        // The negative button dismisses the dialog and keeps the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        // The positive button finishes the activity; on a fresh activity the neutral button
        // finishes it too.
        pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        MainActivity other = start();
        pressBack(other).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aBannerFillsItsLayoutOnceLoaded() {
        MainActivity activity = start();
        LinearLayoutCompat layout = new LinearLayoutCompat(activity);
        layout.addView(new View(activity));
        // The existing view stays until the load completes on idle; it is then replaced, leaving
        // one child.
        BannerAdLoader.instance.loadBanner(activity, layout, false);
        assertFalse(layout.getChildAt(0) instanceof MaxAdView);
        idle();
        assertEquals(1, layout.getChildCount());
        // The banner height is 50 dp converted to pixels, so at density 2.0 it would be 100.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density),
                ((MaxAdView) layout.getChildAt(0)).getLayoutParams().height);
    }
}
