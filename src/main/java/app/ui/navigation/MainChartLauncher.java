/*
 * Deferred action that opens ChartListActivity from MainActivity with the title and label extras
 * captured at creation. MainItemClickHandler builds it for position 4 when the interstitial is
 * ready.
 */
package app.ui.navigation;

import kotlin.Unit;
import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainChartLauncher extends Lambda implements Function0 {

    public final MainActivity activity;
    public final Bundle extras;

    public MainChartLauncher(MainActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        // The start goes through ActivityStarter rather than a direct startActivity.
        ActivityStarter.start(activity, ChartListActivity.class, extras);
        return Unit.INSTANCE;
    }
}
