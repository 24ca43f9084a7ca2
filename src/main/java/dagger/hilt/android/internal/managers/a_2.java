package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.di.AppComponentImpl;
import builders.ActivityBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds an activity's component once, from the application's app component through a retained
 * component.
 */
public final class a_2 {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public Object c() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    AppComponentImpl appComponent =
                            (AppComponentImpl) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
                    component = ((a_3) new AppComponentImpl.RetainedComponentImpl(appComponent)).a().build(activity);
                }
            }
        }
        return component;
    }

    /**
     * Implemented by the retained component.
     */
    public interface a_3 {
        ActivityBuilder a();
    }
}
