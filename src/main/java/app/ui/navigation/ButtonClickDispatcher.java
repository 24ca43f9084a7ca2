/*
 * Routes a view click to one of two actions chosen by an integer kind fixed at construction. Kind
 * 0 shows the language dialog over a MainActivity, and any other kind opens the chart named by the
 * _6_digit string resources in a YearlyChartActivity. The target is stored as Object and cast
 * inside onClick.
 */
package app.ui.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talratia.keralalotteryking.R;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;
import com.talratia.keralalotteryking.presentation.ui.YearlyChartActivity;

import androidx.appcompat.app.AppCompatActivity;

import ui.LanguageDialog;

public final class ButtonClickDispatcher implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. The caller must pair kind 0 with a MainActivity and every
     * other value with a YearlyChartActivity, or the cast there throws ClassCastException.
     */
    public final int kind;

    public ButtonClickDispatcher(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(
                        activity, "this$0"
                );
                LanguageDialog.show(activity);
                break;
            default:
                YearlyChartActivity yearlyChartActivity = (YearlyChartActivity) this.target;
                Intrinsics.checkNotNullParameter(
                        yearlyChartActivity, "this$0"
                );
                // Both strings are read from the activity's resources at click time, and openChart
                // receives the link first and the title second.
                String url = yearlyChartActivity.getString(R.string._6_digit_link);
                Intrinsics.checkNotNullExpressionValue(
                        url, "getString(R.string._6_digit_link)"
                );
                String title = yearlyChartActivity.getString(R.string._6_digit);
                Intrinsics.checkNotNullExpressionValue(
                        title, "getString(R.string._6_digit)"
                );
                yearlyChartActivity.openChart(url, title);
                break;
        }
    }
}
