package app.ui.navigation;

import android.content.Context;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered from the activity constructor. The injected flag makes injection run once per
 * instance even if onContextAvailable is called again.
 */
public class ChartListContextListener implements OnContextAvailableListener {
    public final ChartListHiltActivity owner;

    public ChartListContextListener(ChartListHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        ChartListHiltActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((ChartListInjector) activity.generatedComponent())
                    .inject((ChartListActivity) activity);
        }
    }
}
