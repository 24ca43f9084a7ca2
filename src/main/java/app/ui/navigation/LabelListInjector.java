package app.ui.navigation;

import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;

/**
 * The object returned by generatedComponent() must implement this for LabelListActivity's members to be injected.
 */
public interface LabelListInjector {
    void inject(LabelListActivity activity);
}
