/*
 * Abstract retained-scope component that also exposes entry points for building activity
 * components and reading the retained lifecycle.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase
        implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
