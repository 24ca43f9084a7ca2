/*
 * Reacts to interstitial events by reloading the interstitial shared through AdManager, not the ad
 * the events came from. After a hide it also runs an optional callback.
 */
package ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InterstitialListener implements MaxAdListener {

    public final Function0<Unit> listener;

    public InterstitialListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // If the shared ad was never set, this throws before the callback runs.
        MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        // Reloading comes before the callback, so the next ad is already loading when the caller
        // continues. The listener may be null.
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A failed display only reloads; the callback runs only after an ad was hidden.
        MaxInterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
    }
}
