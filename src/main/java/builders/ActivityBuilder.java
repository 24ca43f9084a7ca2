/*
 * Turns an activity into its component, returned only as Object.
 */
package builders;

import android.app.Activity;

/**
 * Builds the activity component for the given activity.
 */
public interface ActivityBuilder {
    Object build(Activity activity);
}
