package app.di;

import android.app.Application;

import com.talratia.keralalotteryking.MyApplication;

import markers.ComponentHolder;
import modules.ContextModule;

public abstract class HiltBaseApplication extends Application implements ComponentHolder {
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
          return new AppComponentImpl(new ContextModule(HiltBaseApplication.this));
        }
      });

  @Override
  public final Object component() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    ((AppInjector) component()).inject((MyApplication) HiltBaseApplication.this);
    // Injection runs before super.onCreate(), so code in MyApplication.onCreate that follows its
    // super call sees injected members.
    super.onCreate();
  }
}
