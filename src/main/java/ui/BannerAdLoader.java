/*
 * Builds a MAX banner or MREC view for an activity, sizes it in dp and converts the size to
 * pixels. It then attaches a BannerAdListener and starts loading. The view only enters adLayout
 * once the listener reports a load.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.talratia.keralalotteryking.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class BannerAdLoader {

    public static final BannerAdLoader instance = new BannerAdLoader();

    /**
     * InterstitialListener reads ads.AdManager.interstitialAd, the shared interstitial, not this
     * field.
     */
    public static MaxInterstitialAd interstitialAd;

    // Banner & mrecs
    public final void loadBanner(Context context, LinearLayoutCompat adLayout, boolean isMrec) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        MaxAdView view;
        if (isMrec) {
            view = new MaxAdView(context.getString(R.string.applovin_rect_banner_id), MaxAdFormat.MREC, activity);
        } else {
            view = new MaxAdView(context.getString(R.string.applovin_banner_id), activity);
        }
        int width;
        if (isMrec) {
            // MRECs use a fixed 300 x 250 dp; banners take their width from the layout.
            width = 300;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Display display = activity.getDisplay();
                if (display != null) {
                    display.getRealMetrics(metrics);
                }
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }

            float density = metrics.density;
            // A layout that has not been measured yet reports a width of 0, so the full screen
            // width is used instead.
            float adWidthPixels = adLayout.getWidth();
            if (adWidthPixels == 0f) {
                adWidthPixels = metrics.widthPixels;
            }
            // Pixels are turned into dp: a 1080 px layout at density 2.75 gives 392 dp, which
            // dpToPx turns back into pixels below.
            width = (int) (adWidthPixels / density);
        }
        int height;
        if (isMrec) {
            height = 250;
        } else {
            // Banner height is 90 dp on tablets and 50 dp elsewhere.
            if (AppLovinSdkUtils.isTablet(context)) {
                height = 90;
            } else {
                height = 50;
            }
        }
        int widthPx = AppLovinSdkUtils.dpToPx(context, width);
        int heightPx = AppLovinSdkUtils.dpToPx(context, height);
        view.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        // The listener holds both the layout and the view, so it can place the view once the ad
        // has loaded.
        view.setListener(new BannerAdListener(adLayout, view));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        view.loadAd();
    }
}
