package app.ui.navigation;

import android.content.Context;

import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered from the activity constructor. The injected flag makes injection run once per
 * instance even if onContextAvailable is called again.
 */
public class LabelListContextListener implements OnContextAvailableListener {

    public final LabelListHiltActivity owner;

    public LabelListContextListener(LabelListHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        LabelListHiltActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((LabelListInjector) activity.generatedComponent())
                    .inject((LabelListActivity) activity);
        }
    }
}
