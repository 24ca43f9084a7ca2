/*
 * Turns a tapped main-list position into navigation. Position 4 sends the item's title and label
 * to ChartListActivity, and positions 0 to 3 and 6 to 8 send them to LabelListActivity. Position 5
 * opens YearlyChartActivity and 9 opens NumberGeneratorActivity, both with no extras. Every branch
 * except 5 first checks the shared AdManager interstitial. When it is ready, a matching
 * MainChartLauncher, MainLabelLauncher or MainNumberLauncher goes to an InterstitialListener and
 * the ad is shown instead of the screen being started here.
 */
package app.ui.navigation;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talratia.keralalotteryking.data.remote.model.Main;
import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;
import com.talratia.keralalotteryking.presentation.ui.NumberGeneratorActivity;
import com.talratia.keralalotteryking.presentation.ui.YearlyChartActivity;

import ads.AdManager;
import ui.InterstitialListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a tapped main-list position to a screen. The view model's items must hold an entry at that
 * position when it is 0 to 9, because it is read before the switch.
 */
public final class MainItemClickHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public MainItemClickHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a boxed Number; any other type throws ClassCastException.
        int position = ((Number) obj).intValue();
        // Positions outside 0 to 9 (NO_POSITION among them) do nothing; they leave before the read.
        if (position < 0 || position > 9) {
            return Unit.INSTANCE;
        }

        // For a tap at 7 the eighth entry is read. Its title and label reach a bundle only in
        // cases 0 to 4 and 6 to 8.
        Main item = this.activity.getViewModel().items.get(position);

        String title = item.getTitle();

        String label = item.getLabel();

        Bundle bundle;
        // Each value from 0 to 9 that passes the guard has its own case.
        switch (position) {
            case 4: {
                bundle = BundleKt.bundleOf(
                        new Pair<>("title", title), new Pair<>("label", label));
                // If AdManager has never set the shared ad, this throws
                // UninitializedPropertyAccessException, and neither the ad nor the chart list
                // appears.
                MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
                // isReady chooses the route. A ready ad gets a MainChartLauncher holding the same
                // bundle that the direct start below uses.
                if (interstitialAd.isReady()) {
                    MainChartLauncher action = new MainChartLauncher(activity, bundle);

                    InterstitialListener listener = new InterstitialListener(action);

                    // The field is read again before setListener and before showAd. The listener
                    // is attached first so the launch action is in place before the ad is shown.
                    interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.setListener(listener);
                    interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.showAd();
                } else
                    ActivityStarter.start(
                            this.activity,
                            ChartListActivity.class,
                            bundle);
            }
            break;
            case 5:
                // Position 5 never consults the interstitial and passes an empty bundle, so the
                // title and label read above go unused.
                ActivityStarter.start(
                        this.activity,
                        YearlyChartActivity.class,
                        BundleKt.bundleOf());
            break;
            case 9: {
                // This bundle is empty, and MainNumberLauncher builds its own empty bundle, so
                // both routes start NumberGeneratorActivity with no extras.
                bundle = BundleKt.bundleOf();
                MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
                if (interstitialAd.isReady()) {
                    // Unlike the other launchers, this one takes no bundle.
                    MainNumberLauncher action = new MainNumberLauncher(this.activity);

                    InterstitialListener listener = new InterstitialListener(action);
                    interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.setListener(listener);
                    interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.showAd();
                } else
                    ActivityStarter.start(
                            this.activity,
                            NumberGeneratorActivity.class,
                            bundle);
            }
            break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8: { // Label based entries open the label list
                // These are the same title and label keys as in case 4, but the target is
                // LabelListActivity, reached through MainLabelLauncher or a direct start.
                bundle = BundleKt.bundleOf(
                        new Pair<>("title", title), new Pair<>("label", label));
                MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
                if (interstitialAd.isReady()) {
                    MainLabelLauncher action = new MainLabelLauncher(this.activity, bundle);

                    InterstitialListener listener = new InterstitialListener(action);
                    interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.setListener(listener);
                    interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.showAd();
                } else
                    ActivityStarter.start(
                            this.activity,
                            LabelListActivity.class,
                            bundle);
            }
            break;
            default:
            break;
        }
        return Unit.INSTANCE;
    }
}
