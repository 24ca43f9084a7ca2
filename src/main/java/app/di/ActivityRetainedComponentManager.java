/*
 * Groups the retained component's entry point, which returns its RetainedLifecycle, and Lifecycle,
 * a memberless implementation of that interface; the outer class can't be instantiated.
 */
package app.di;

import retained.RetainedLifecycle;

/**
 * The lifecycle of the retained component and its entry point.
 */
public final class ActivityRetainedComponentManager {
    private ActivityRetainedComponentManager() {
    }

    /**
     * Implemented by the retained component.
     */
    public interface ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * The retained component's lifecycle.
     */
    public static final class Lifecycle implements RetainedLifecycle {
    }
}
