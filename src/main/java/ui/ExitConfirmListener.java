/*
 * Dialog click handler that hands its activity to AppUtils.handleExitDialog for any button. The
 * null check on the stored activity fails fast instead of passing null on.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "$this_exitAction");
        AppUtils.handleExitDialog(activity);
    }
}
