/*
 * Deferred action that opens LabelListActivity from MainActivity with the title and label extras
 * captured at creation. MainItemClickHandler builds it for positions 0 to 3 and 6 to 8 when the
 * interstitial is ready.
 */
package app.ui.navigation;

import kotlin.Unit;
import android.os.Bundle;

import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainLabelLauncher extends Lambda implements Function0 {

    public final MainActivity activity;
    public final Bundle extras;

    public MainLabelLauncher(MainActivity activity, Bundle extras) {
        super(0);
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        // The start goes through ActivityStarter rather than a direct startActivity.
        ActivityStarter.start(activity, LabelListActivity.class, extras);
        return Unit.INSTANCE;
    }
}
