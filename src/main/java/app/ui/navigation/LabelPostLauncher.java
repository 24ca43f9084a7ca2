/*
 * Deferred action that opens PostDetailsActivity from the label list with extras captured at
 * creation. LabelItemClickHandler builds it for the interstitial route, and invoke performs the
 * launch.
 */
package app.ui.navigation;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.PostDetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LabelPostLauncher extends Lambda implements Function0 {
    public final LabelListActivity activity;
    public final Bundle extras;

    public LabelPostLauncher(LabelListActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        // The extras are copied into the intent only when invoke runs, so any change made to the
        // captured bundle before then is carried along.
        activity.startActivity(new Intent(activity, PostDetailsActivity.class).putExtras(extras));
        return Unit.INSTANCE;
    }
}
