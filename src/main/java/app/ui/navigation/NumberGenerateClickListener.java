/*
 * Fills the number generator screen with four rows of five random integers when the generate
 * button is tapped, and does so only while the activity's canGenerate flag is set. It reads the
 * start value from startNumberInput and clears numbersLayout, then adds one bold TextView per row.
 * Finally it clears canGenerate and applies the captured background to generateButton. The layout
 * is reached through activity.binding, while the button is reached through the binding given to
 * the constructor.
 */
package app.ui.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratia.keralalotteryking.R;
import com.talratia.keralalotteryking.presentation.ui.NumberGeneratorActivity;

import java.util.Random;

import databinding.ActivityNumberGeneratorBinding;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final class NumberGenerateClickListener implements View.OnClickListener {
    public final Drawable background;
    public final NumberGeneratorActivity activity;
    public final ActivityNumberGeneratorBinding binding;

    public NumberGenerateClickListener(NumberGeneratorActivity activity, ActivityNumberGeneratorBinding binding, Drawable background) {
        this.activity = activity;
        this.binding = binding;
        this.background = background;
    }

    @Override
    public final void onClick(View view) {
        int index;

        Intrinsics.checkNotNullParameter(
                activity, "this$0");
        Intrinsics.checkNotNullParameter(
                binding, "$this_apply");

        // The tap is ignored while canGenerate is false. Within this listener the flag is cleared
        // only after a complete generation below.
        if (activity.canGenerate) {
            ActivityNumberGeneratorBinding activityBinding = activity.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Earlier rows are removed before the start value is parsed, so an invalid value still
            // leaves the layout empty.
            if (activityBinding.numbersLayout.getChildCount() > 0) {
                activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.numbersLayout.removeAllViews();
            }

            // The array holds one TextView per row, and the outer loop fills indices 0 to 3.
            TextView[] textView = new TextView[4];
            // Generate Random numbers
            Random random = new Random();

            activityBinding = activity.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Surrounding whitespace is trimmed before parsing, so " 42 " parses as 42.
            String numPool = String.valueOf(activityBinding.startNumberInput.getText());

            // The start field must hold an integer; empty or non-numeric text generates nothing.
            int parseInt;
            try {
                parseInt = Integer.parseInt(
                        StringsKt.trim(numPool).toString()
                );
            } catch (NumberFormatException e) {
                return;
            }
            // A start of 999 or more, or one so low that 999 - start overflows, leaves nextInt no
            // positive bound and generates nothing.
            if (999 - parseInt <= 0) {
                return;
            }

            // index is set to i + 1 at the top and becomes the next i. Four rows of five draws
            // give 20 values per tap.
            for (int i = 0; i < 4; i = index) {
                index = i + 1;

                StringBuilder sb = new StringBuilder();
                // Values in a row are separated by three spaces, with none before the first. Each
                // draw is independent, so a row can repeat a number.
                for (int j = 0; j < 5; j++) {
                    if (j != 0) {
                        sb.append("   ");
                    }
                    // Values run from the start value up to 998 inclusive; for example, a start of
                    // 100 gives 100 to 998.
                    int randomNum = random.nextInt(999 - parseInt) + parseInt;
                    sb.append(randomNum);
                }

                // Each row is bold, 18 sp, uses the black color resource, wraps its content and
                // gets 8 pixel top and bottom margins.
                textView[i] = new TextView(activity);
                textView[i].setText(sb.toString());

                textView[i].setTypeface(
                        textView[i].getTypeface(), Typeface.BOLD);

                textView[i].setTextSize(18f);

                textView[i].setTextColor(ContextCompat.getColor(activity, R.color.black));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );

                layoutParams.setMargins(0, 8, 0, 8);

                activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.numbersLayout.addView(textView[i], layoutParams);

            }

            // This is reached only after all four rows are added. The early returns above leave
            // canGenerate true, so the user can correct the start value and tap again.
            activity.canGenerate = false;
            // The background is applied through the constructor's binding rather than
            // activity.binding.
            binding.generateButton.setBackground(background);
        }
    }
}
