/*
 * Click listener that opens the chart named by the _3_digit string resources in its
 * YearlyChartActivity by passing the link and title to openChart. It mirrors the non-zero branch
 * of ButtonClickDispatcher, which uses the _6_digit resources instead.
 */
package app.ui.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talratia.keralalotteryking.R;
import com.talratia.keralalotteryking.presentation.ui.YearlyChartActivity;

public final class YearlyChartClickListener implements View.OnClickListener {
    public final YearlyChartActivity activity;

    public YearlyChartClickListener(YearlyChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The strings are looked up on every click rather than stored, and the link is passed
        // before the title.
        String url = activity.getString(R.string._3_digit_link);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string._3_digit_link)");
        String title = activity.getString(R.string._3_digit);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string._3_digit)");
        activity.openChart(
                url, title
        );
    }
}
