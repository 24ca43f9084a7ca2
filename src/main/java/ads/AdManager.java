/*
 * Keeps one shared interstitial in a static field: each loadInterstitial call replaces it with a
 * new instance for the resource's unit id and starts loading it at once.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talratia.keralalotteryking.R;

/**
 * Holds the one interstitial that every screen shows and InterstitialListener reloads.
 */
public final class AdManager {
    public static MaxInterstitialAd interstitialAd;

    private AdManager() {
    }

    public static void loadInterstitial(Activity activity) {
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.applovin_interstitial_id), activity);
        interstitialAd.loadAd();
    }
}
