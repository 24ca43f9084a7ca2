package app.ui.navigation;

import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;

/**
 * The object returned by generatedComponent() must implement this for ChartListActivity's members to be injected.
 */
public interface ChartListInjector {
    void inject(ChartListActivity activity);
}
