package app.ui.navigation;

import android.content.Intent;
import android.os.Bundle;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talratia.keralalotteryking.data.remote.model.Item;
import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

import java.util.Objects;

import ads.AdManager;
import ui.InterstitialListener;
import y5.l_2;
import z5.i_2;

/**
 * Click handler for a chart Item. It builds title and url extras and opens WebViewActivity,
 * showing a ready interstitial first.
 */
public final class ChartItemClickHandler extends i_2 implements l_2 {
    public final ChartListActivity activity;

    public ChartItemClickHandler(ChartListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object j(Object obj) {
        Item item = (Item) obj;
        x4.h_2.h(item, "item");

        ChartListActivity activity = this.activity;
        String title = item.getTitle();

        String url = item.getUrl();

        Objects.requireNonNull(activity);

        Bundle bundle = c.a_2.n(new p5.e_2("title", title), new p5.e_2("url", url));

        // Show the interstitial first when one is loaded, then open the page
        MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
        // AdManager.interstitialAd must be set before any click. A null field ends the click with
        // an exception rather than opening the page.
        if (interstitialAd == null) {
            x4.h_2.o("interstitialAd");
            throw null;
        }
        // When the ad is not ready there is no ad to wait for, so the page opens at once with the
        // same bundle.
        if (interstitialAd.isReady()) {
            ChartWebLauncher action = new ChartWebLauncher(activity, bundle);

            InterstitialListener listener = new InterstitialListener(action);

            interstitialAd = AdManager.interstitialAd;
            if (interstitialAd == null) {
                x4.h_2.o("interstitialAd");
                throw null;
            }
            // The listener is attached before showAd so that the deferred launch belongs to this
            // showing.
            interstitialAd.setListener(listener);
            interstitialAd = AdManager.interstitialAd;
            if (interstitialAd == null) {
                x4.h_2.o("interstitialAd");
                throw null;
            }
            interstitialAd.showAd();
        } else {
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtras(bundle));
        }
        return p5.i_2.a;
    }
}
