package dagger.hilt.android.internal.managers;

import builders.ServiceBuilder;
import retained.RetainedLifecycle;

/**
 * The entry points and lifecycle of the retained component.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Implemented by the app component.
     */
    public interface a_2 {
        ServiceBuilder b();
    }

    /**
     * Implemented by the retained component.
     */
    public interface c_3 {
        RetainedLifecycle b();
    }

    /**
     * The retained component's lifecycle.
     */
    public static final class d_2 implements RetainedLifecycle {
    }
}
