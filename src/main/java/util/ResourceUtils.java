/*
 * Resolves a resource id from a name and type at runtime, in this app's package; for example name
 * "result" and type "string" gives R.string.result when it exists.
 */
package util;

import android.content.Context;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The id of the app's resource with this name and type, or 0 when there is none.
     */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
