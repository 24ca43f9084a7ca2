package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base for AppComponentImpl, combining application injection with the component marker interfaces.
 */
public abstract class ApplicationComponentBase
        implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
