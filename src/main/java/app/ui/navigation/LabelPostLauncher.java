package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.PostDetailsActivity;

import y5.a_2;
import z5.i_2;

/**
 * Deferred action that opens PostDetailsActivity with the post's title and content extras. It is
 * handed to InterstitialListener when an ad is ready.
 */
public final class LabelPostLauncher extends i_2 implements a_2 {
    public final LabelListActivity activity;
    public final Bundle extras;

    public LabelPostLauncher(LabelListActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object b() {
        Activity activity = this.activity;
        Bundle extras = this.extras;

        activity.startActivity(new Intent(activity, PostDetailsActivity.class).putExtras(extras));
        return p5.i_2.a;
    }
}
