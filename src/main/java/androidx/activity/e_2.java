package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class e_2 {
    private e_2() {
    }

    /**
     * Starts the activity of the given class with the extras.
     */
    public static void e(Activity activity, Class<?> activityClass, Bundle extras) {
        activity.startActivity(new Intent(activity, activityClass).putExtras(extras));
    }
}
