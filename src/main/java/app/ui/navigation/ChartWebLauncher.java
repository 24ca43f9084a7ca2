package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

import y5.a_2;
import z5.i_2;

/**
 * Deferred action that opens WebViewActivity with the chart's title and url extras. It is passed
 * to InterstitialListener when an ad is shown, instead of the page being started directly.
 */
public final class ChartWebLauncher extends i_2 implements a_2 {
    public final ChartListActivity activity;
    public final Bundle extras;

    public ChartWebLauncher(ChartListActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object b() {
        Activity activity = this.activity;
        Bundle extras = this.extras;

        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtras(extras));
        return p5.i_2.a;
    }
}
