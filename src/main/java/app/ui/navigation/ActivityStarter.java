/*
 * Static helper that opens another screen through an explicit intent whose extras are copied from
 * the given bundle.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    /**
     * Starts the activity of the given class with the extras.
     */
    public static void start(Activity activity, Class<?> activityClass, Bundle extras) {
        activity.startActivity(new Intent(activity, activityClass).putExtras(extras));
    }
}
