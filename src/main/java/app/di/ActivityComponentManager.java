/*
 * Builds an activity's component lazily and at most once per manager, using double-checked locking
 * on a private lock. The application must implement GeneratedComponentManager and hand out an
 * AppComponentImpl, or the casts throw ClassCastException.
 */
package app.di;

import android.app.Activity;

import builders.ActivityBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds an activity's component once, from the application's app component through a retained
 * component.
 */
public final class ActivityComponentManager {
    private final Activity activity;
    private final Object lock = new Object();
    /**
     * Volatile so that a thread skipping the lock still sees a fully built component.
     */
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    AppComponentImpl appComponent =
                            (AppComponentImpl) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
                    // Each manager wraps the app component in its own new RetainedComponentImpl,
                    // then builds for this activity.
                    component = ((ActivityComponentBuilderEntryPoint) new AppComponentImpl.RetainedComponentImpl(appComponent))
                            .activityComponentBuilder().build(activity);
                }
            }
        }
        return component;
    }

    /**
     * Implemented by the retained component.
     */
    public interface ActivityComponentBuilderEntryPoint {
        ActivityBuilder activityComponentBuilder();
    }
}
