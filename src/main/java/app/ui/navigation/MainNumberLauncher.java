/*
 * Deferred start of NumberGeneratorActivity from MainActivity, which MainItemClickHandler builds
 * for position 9 when the interstitial is ready.
 */
package app.ui.navigation;

import androidx.core.os.BundleKt;
import kotlin.Unit;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;
import com.talratia.keralalotteryking.presentation.ui.NumberGeneratorActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred launch of NumberGeneratorActivity. It holds no extras; the launch bundle is built
 * inside invoke().
 */
public final class MainNumberLauncher extends Lambda implements Function0 {

    public final MainActivity activity;

    public MainNumberLauncher(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // A new empty bundle is created on every invoke, so repeated calls never share an extras
        // object.
        ActivityStarter.start(
                activity,
                NumberGeneratorActivity.class,
                BundleKt.bundleOf());
        return Unit.INSTANCE;
    }
}
