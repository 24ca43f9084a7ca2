/*
 * Finds the Application behind any Context by following base contexts.
 */
package contexts;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * Returns the Application behind the context, unwrapping ContextWrappers, or null when there
     * is none.
     */
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context unwrapped = context;
        // Each step goes one wrapper deeper; the loop ends at the first Application, or at a base
        // that isn't a wrapper, including null, which gives null. A null context skips the loop.
        while (unwrapped instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            if (unwrapped instanceof Application) {
                return (Application) unwrapped;
            }
        }
        return null;
    }
}
