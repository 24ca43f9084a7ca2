/*
 * Base Application whose component manager builds the app component through a supplier, giving it
 * a context module that wraps this application. In onCreate the application asks for that
 * component and injects itself before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.talratia.keralalotteryking.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.ContextModule;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponentImpl(new ContextModule(HiltBaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Requires the running application to be a MyApplication, or the cast throws ClassCastException.
   */
  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).inject((MyApplication) HiltBaseApplication.this);
    super.onCreate();
  }
}
