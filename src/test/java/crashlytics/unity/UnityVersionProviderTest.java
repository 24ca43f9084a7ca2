/*
 * Checks that UnityVersionProvider resolves the Crashlytics unity_version string through its
 * context's Resources and caches the result. A Resources subclass counts the getIdentifier calls
 * so that two reads can be shown to cost one lookup. The plain test application, which has no such
 * resource, gives null.
 */
package crashlytics.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityVersionProviderTest {

    @Test
    public void readsTheNamedStringOnceAndKeepsIt() {
        Context app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous subclass change the count, since a captured local
        // must be effectively final.
        int[] lookups = {0};
        Resources base = app.getResources();
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String packageName) {
                lookups[0]++;
                // Only the exact name, the type "string" and the app's own package resolve, to id
                // 42; every other lookup gets 0, the id for a resource that is not found.
                boolean found = name.equals("com.google.firebase.crashlytics.unity_version")
                        && type.equals("string") && packageName.equals(app.getPackageName());
                return found ? 42 : 0;
            }

            @Override
            public String getString(int id) {
                return id == 42 ? "2022.3.1f1" : null;
            }
        };
        UnityVersionProvider provider = new UnityVersionProvider(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        });
        assertEquals("2022.3.1f1", provider.getUnityVersion());
        assertEquals("2022.3.1f1", provider.getUnityVersion());
        // One lookup across two calls shows that the first result is kept.
        assertEquals(1, lookups[0]);
    }

    @Test
    public void nullWhenThereIsNone() {
        assertNull(new UnityVersionProvider(RuntimeEnvironment.getApplication()).getUnityVersion());
    }
}
