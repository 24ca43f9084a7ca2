package ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.di.NullChecks;

/**
 * Dialog button handler that closes this activity and every activity below it with the same
 * affinity.
 */
public final class FinishAffinityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishAffinityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NullChecks.checkNotNullParameter(activity, "$this_exitAction");
        activity.finishAffinity();
    }
}
