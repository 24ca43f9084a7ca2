package app.di;

import markers.ComponentMarker;

/**
 * Base for AppComponentImpl, combining application injection with the component marker interfaces.
 */
public abstract class ApplicationComponentBase
        implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker {
}
