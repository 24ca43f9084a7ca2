package app.di;

import components.RetainedComponent;

import markers.ComponentMarker;

/**
 * Gathers the retained-component interfaces that RetainedComponentImpl implements.
 */
public abstract class ActivityRetainedComponentBase
        implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
