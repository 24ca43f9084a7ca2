/*
 * Application-level injection entry point that takes the app's MyApplication instance.
 */
package app.di;

import com.talratia.keralalotteryking.MyApplication;

public interface AppInjector {
    void inject(MyApplication myApplication);
}
