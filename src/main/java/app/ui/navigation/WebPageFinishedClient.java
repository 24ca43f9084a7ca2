/*
 * WebViewClient for WebViewActivity that dismisses the activity's dialog once a page finishes
 * loading, after the superclass handling has run.
 */
package app.ui.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

public final class WebPageFinishedClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageFinishedClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(
                view, "view");
        Intrinsics.checkNotNullParameter(
                url, "url");
        super.onPageFinished(view, url);

        Dialog dialog = this.activity.dialog;

        // The activity's dialog field must be assigned before any page finishes; otherwise this
        // throws UninitializedPropertyAccessException.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Only a showing dialog is dismissed, so later page-finished callbacks leave an already
        // closed dialog alone.
        if (dialog.isShowing()) {
            dialog = this.activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
