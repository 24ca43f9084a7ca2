/*
 * Handles a tap on a chart list Item by opening WebViewActivity with the item's title and url as
 * extras. When the shared AdManager interstitial is ready, the launch is wrapped in a
 * ChartWebLauncher and given to an InterstitialListener, which is set on the ad before showAd. In
 * that case the screen is not started here. Otherwise WebViewActivity starts at once, and both
 * routes carry the same bundle.
 */
package app.ui.navigation;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talratia.keralalotteryking.data.remote.model.Item;
import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

import java.util.Objects;

import ads.AdManager;
import ui.InterstitialListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChartItemClickHandler extends Lambda implements Function1 {
    public final ChartListActivity activity;

    public ChartItemClickHandler(ChartListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Item item = (Item) obj;
        Intrinsics.checkNotNullParameter(item, "item");

        String title = item.getTitle();

        String url = item.getUrl();

        Objects.requireNonNull(activity);

        // The keys "title" and "url" are the extras WebViewActivity receives on either route.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("url", url));

        // Show the interstitial first when one is loaded, then open the page
        MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
        // If AdManager has never assigned interstitialAd, this throws
        // UninitializedPropertyAccessException and no page opens. An ad that exists but is not
        // ready falls through to the direct start below.
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        if (interstitialAd.isReady()) {
            ChartWebLauncher action = new ChartWebLauncher(activity, bundle);

            InterstitialListener listener = new InterstitialListener(action);

            // The shared field is read again before each use. The listener is attached before
            // showAd so that the launch action is in place before the ad is shown.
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
        } else {
            // Without a ready ad, the page opens immediately with the same bundle the deferred
            // launcher would have used.
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtras(bundle));
        }
        return Unit.INSTANCE;
    }
}
