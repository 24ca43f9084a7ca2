/*
 * Immutable wrapper; it provides whatever Context it was given, unchecked.
 */
package modules;

import android.content.Context;

/**
 * Provides the application context to the app component.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
