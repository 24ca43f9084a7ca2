/*
 * Reads a version string from a named string resource once and caches the result, null included,
 * for all later calls. When the library's log tag allows verbose output, the found value is
 * logged.
 */
package crashlytics.unity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import util.ResourceUtils;

public class UnityVersionProvider {
    public final Context context;

    @Nullable public String unityVersion;

    /**
     * Set after the first lookup whether or not the resource was found, so a missing resource is
     * never looked up again.
     */
    public boolean initialized = false;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }

    /**
     * Loads the Unity Editor version from the string resources. The lookup runs only on the first
     * call; later calls return the cached result.
     */
    @Nullable
    public String getUnityVersion() {
        if (!initialized) {
            int unityVersionResId =
                    ResourceUtils.getResourceId(
                            context,
                            "com.google.firebase.crashlytics.unity_version",
                            "string");
            // A resource id of 0 means no resource with that name exists, which leaves the version
            // null.
            if (unityVersionResId != 0) {
                unityVersion = context.getResources().getString(unityVersionResId);
                String message = "Unity Editor version is: " + unityVersion;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            } else {
                unityVersion = null;
            }
            initialized = true;
        }

        return unityVersion;
    }
}
