/*
 * Deferred action that opens WebViewActivity from the chart list with extras captured at creation.
 * ChartItemClickHandler builds it for the interstitial route, and invoke performs the launch.
 */
package app.ui.navigation;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChartWebLauncher extends Lambda implements Function0 {
    public final ChartListActivity activity;
    public final Bundle extras;

    public ChartWebLauncher(ChartListActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        // The extras are copied into the intent only when invoke runs, so any change made to the
        // captured bundle before then is carried along.
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtras(extras));
        return Unit.INSTANCE;
    }
}
