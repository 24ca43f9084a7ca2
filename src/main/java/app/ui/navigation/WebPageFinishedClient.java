package app.ui.navigation;

import app.di.NullChecks;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talratia.keralalotteryking.presentation.ui.WebViewActivity;

/**
 * Dismisses the activity's dialog when a page finishes loading.
 */
public final class WebPageFinishedClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageFinishedClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        NullChecks.checkNotNullParameter(
                view, "view");
        NullChecks.checkNotNullParameter(
                url, "url");
        super.onPageFinished(view, url);

        Dialog dialog = this.activity.dialog;

        // The dialog must be set before the first page finishes. Only a dialog that is showing is
        // dismissed, so later page finishes do nothing.
        if (dialog == null) {
            NullChecks.throwUninitializedProperty("dialog");
            throw null;
        }
        if (dialog.isShowing()) {
            dialog = this.activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            NullChecks.throwUninitializedProperty("dialog");
            throw null;
        }
    }
}
