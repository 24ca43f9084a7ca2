/*
 * Shows a loaded banner by putting its view into the host layout. Every other ad event, including
 * a failed load, leaves the layout unchanged.
 */
package ui;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final LinearLayoutCompat adLayout;
    public final MaxAdView view;

    public BannerAdListener(LinearLayoutCompat layout, MaxAdView maxAdView) {
        this.adLayout = layout;
        this.view = maxAdView;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Clearing first leaves the banner as the layout's only child. It also detaches the view
        // if a load fires again, since addView throws for a view that already has a parent.
        this.adLayout.removeAllViews();
        this.adLayout.addView(view);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }
}
