package app.ui.navigation;

import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;

import y5.a_2;
import z5.i_2;

/**
 * Deferred launch of ChartListActivity with title and label extras. It is handed to
 * InterstitialListener when an ad is ready.
 */
public final class MainChartLauncher extends i_2 implements a_2 {

    public final MainActivity activity;
    public final Bundle extras;

    public MainChartLauncher(MainActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object b() {
        androidx.activity.e_2.e(activity, ChartListActivity.class, extras);
        return p5.i_2.a;
    }
}
