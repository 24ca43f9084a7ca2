/*
 * Injects MainActivity's members the first time its context becomes available. It uses the
 * component from MainHiltActivity.generatedComponent cast to MainInjector.
 */
package app.ui.navigation;

import android.content.Context;

import com.talratia.keralalotteryking.presentation.ui.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainContextListener implements OnContextAvailableListener {
    public final MainHiltActivity owner;

    public MainContextListener(MainHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        MainHiltActivity activity = owner;
        // The flag is set before inject, so any later or re-entrant callback skips injection. A
        // component that does not implement MainInjector throws ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((MainInjector) activity.generatedComponent())
                    .inject((MainActivity) activity);
        }
    }
}
