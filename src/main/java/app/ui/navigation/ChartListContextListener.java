package app.ui.navigation;

import android.content.Context;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;

import a.b_2;

/**
 * Registered from the activity constructor. The injected flag makes injection run once per
 * instance even if a() is called again.
 */
public class ChartListContextListener implements b_2 {
    public final ChartListHiltActivity owner;

    public ChartListContextListener(ChartListHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context) {
        ChartListHiltActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((ChartListInjector) activity.c())
                    .inject((ChartListActivity) activity);
        }
    }
}
