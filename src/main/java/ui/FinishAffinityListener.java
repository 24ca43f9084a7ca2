/*
 * Dialog click handler that, for any button, calls finishAffinity on its activity. This closes the
 * activity and the ones below it in the current task that share its affinity.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class FinishAffinityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishAffinityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "$this_exitAction");
        activity.finishAffinity();
    }
}
