package app.ui.navigation;

import com.talratia.keralalotteryking.presentation.ui.MainActivity;

/**
 * The object returned by generatedComponent() must implement this for MainActivity's members to be injected.
 */
public interface MainInjector {
    void inject(MainActivity activity);
}
