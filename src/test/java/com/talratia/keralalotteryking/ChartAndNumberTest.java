/*
 * Exercises two screens through their real views. YearlyChartActivity's buttons are clicked, and
 * the next started intent is checked for WebViewActivity with title and url extras read from
 * string resources. NumberGeneratorActivity is driven by typing a start into its input, clicking
 * generate and reading the text rows it adds. The test reads canGenerate to check the one-shot
 * behaviour and sets it to allow generation again.
 */
package com.talratia.keralalotteryking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratia.keralalotteryking.presentation.ui.NumberGeneratorActivity;
import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;
import com.talratia.keralalotteryking.presentation.ui.YearlyChartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import databinding.ActivityNumberGeneratorBinding;

/**
 * The yearly chart buttons open the web page of each chart; the number generator fills four rows
 * once, ignores further taps and shows its button as used (the grey placeholder, not the app's
 * colour), and replaces its rows when allowed to generate again; a start that is no number, or
 * leaves no value below 999, generates nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartAndNumberTest {
    @Test
    public void chartButtonsOpenTheirChartPages() {
        YearlyChartActivity activity = Robolectric.buildActivity(YearlyChartActivity.class).setup().get();
        assertChartOpened(activity, R.id.three_digit_button, R.string._3_digit, R.string._3_digit_link);
        assertChartOpened(activity, R.id.six_digit_button, R.string._6_digit, R.string._6_digit_link);
    }

    /**
     * Looks up the expected extras with getString, so the check follows whatever the resources
     * hold.
     */
    private static void assertChartOpened(YearlyChartActivity activity, int button, int title, int url) {
        activity.findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(title), started.getStringExtra("title"));
        assertEquals(activity.getString(url), started.getStringExtra("url"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void generateFillsFourRowsOnceThenIgnoresTaps() {
        NumberGeneratorActivity activity = Robolectric.buildActivity(NumberGeneratorActivity.class).setup().get();
        ActivityNumberGeneratorBinding binding = activity.binding;
        assertEquals(activity.getColor(R.color.primary), shownColour(binding.generateButton));
        // Surrounding spaces are accepted, so the start is read as 997.
        binding.startNumberInput.setText(" 997 ");
        binding.generateButton.performClick();

        List<String> rows = rows(binding.numbersLayout);
        assertEquals(4, rows.size());
        for (String row : rows) {
            // Numbers in a row are separated by exactly three spaces, and each row holds five of
            // them.
            String[] numbers = row.split(" {3}");
            assertEquals(5, numbers.length);
            for (String number : numbers) {
                int value = Integer.parseInt(number);
                // From 997, only 997 and 998 lie below 999, so every generated value must be one
                // of them.
                assertTrue(row, value >= 997 && value <= 998);
            }
        }
        assertFalse(activity.canGenerate);
        assertEquals(R.drawable.button_used,
                shadowOf(binding.generateButton.getBackground()).getCreatedFromResId());
        assertEquals(0xFF9E9E9E, shownColour(binding.generateButton)); // button_used.png's grey

        // A new start is ignored while canGenerate is false: the rows stay exactly as before.
        binding.startNumberInput.setText("5");
        binding.generateButton.performClick();
        assertEquals(rows, rows(binding.numbersLayout));

        activity.canGenerate = true;
        binding.generateButton.performClick();
        // Four rows, not eight, so a second run replaces the old rows instead of appending to
        // them.
        assertEquals(4, binding.numbersLayout.getChildCount());
    }

    @Test
    public void startThatIsNoNumberOrLeavesNoRangeGeneratesNothing() {
        NumberGeneratorActivity activity = Robolectric.buildActivity(NumberGeneratorActivity.class).setup().get();
        // Empty text, non-numeric text, 999 (no value left below 999) and the smallest int all
        // generate no rows and leave canGenerate true.
        for (String start : new String[] {"", "abc", "999", "-2147483648"}) {
            activity.binding.startNumberInput.setText(start);
            activity.binding.generateButton.performClick();
            assertEquals(start, 0, activity.binding.numbersLayout.getChildCount());
            assertTrue(start, activity.canGenerate);
        }
    }

    /**
     * Draws the view into a bitmap of its laid-out size and samples the pixel two in from the left
     * at half height. The view must already be laid out, because a zero width or height fails
     * bitmap creation.
     */
    private static int shownColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, view.getHeight() / 2);
    }

    /**
     * Collects each child's text in order, expecting every child of the layout to be a TextView.
     */
    private static List<String> rows(LinearLayout layout) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            rows.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
