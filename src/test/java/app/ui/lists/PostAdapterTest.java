/*
 * Binds a one-item PostAdapter to a holder and reads what the row shows. dateOf() formats a past
 * instant, stores it as the item's updated text and returns the date view's text. The image test
 * reads which resource the image drawable was created from.
 */
package app.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import com.talratia.keralalotteryking.R;
import com.talratia.keralalotteryking.data.remote.model.Item;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A post row's relative date and its image for a label with no image of its own, or no label.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAdapterTest {
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /**
     * Creates a holder with view type 0 under a detached FrameLayout and binds position 0, the
     * only item.
     */
    private static PostAdapter.PostViewHolder bind(Item item) {
        PostAdapter adapter = new PostAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(item));
        PostAdapter.PostViewHolder holder = (PostAdapter.PostViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static String dateOf(String updated) {
        Item item = new Item();
        item.setUpdated(updated);
        return bind(item).binding.postDate.getText().toString();
    }

    @Test
    public void dateTellsTheLargestWholeUnitAgo() {
        // Each row pairs an age in milliseconds with the exact text expected. More than 365 days
        // reads as years, and 31 to 365 days as months, so 365 days gives 12. Up to 30 days reads
        // as days, then come hours and minutes, and under a minute gives "now". A time in the
        // future gives empty text.
        Object[][] cases = {
                {366 * DAY, "1 year ago"}, {365 * DAY, "12 month ago"}, {31 * DAY, "1 month ago"},
                {30 * DAY, "30 days ago"}, {2 * DAY, "2 days ago"},
                {DAY + HOUR, "1 day ago"}, {5 * HOUR, "5 hours ago"}, {90 * MINUTE, "1 hour ago"},
                {10 * MINUTE, "10 mints ago"}, {70_000L, "1 min ago"}, {30_000L, "now"}, {-HOUR, ""},
        };
        // Whole seconds with an offset: the text drops the milliseconds, so the age the adapter
        // sees is never less than the row's value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        for (Object[] row : cases) {
            String updated = format.format(new Date(System.currentTimeMillis() - (Long) row[0]));
            assertEquals(updated, row[1], dateOf(updated));
        }
        // Text that does not parse, and a null updated value, both leave the date empty.
        assertEquals("", dateOf("yesterday"));
        assertEquals("", dateOf(null));
    }

    @Test
    public void unknownEmptyOrNoLabelShowsTheLauncherIcon() {
        Item item = new Item();
        // A label with no image of its own, an empty label list and an item never given labels all
        // fall back to the launcher icon.
        item.setLabels(Collections.singletonList("Lucky Draw"));
        assertEquals(R.mipmap.ic_launcher, shadowOf(bind(item).binding.postImage.getDrawable()).getCreatedFromResId());
        item.setLabels(Collections.emptyList());
        assertEquals(R.mipmap.ic_launcher, shadowOf(bind(item).binding.postImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_launcher, shadowOf(bind(new Item()).binding.postImage.getDrawable()).getCreatedFromResId());
    }
}
