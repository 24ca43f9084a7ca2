/*
 * Shows a non-cancellable loading dialog, gives the activity to WebPageFinishedClient, then loads
 * the page; onDestroy dismisses the dialog if it is still up.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.ui.navigation.WebPageFinishedClient
import com.talratia.keralalotteryking.R
import utils.AppUtils

/**
 * Loads the "url" extra under the "title" extra; WebPageFinishedClient dismisses the loading dialog.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Set in onCreate before the page load starts; onDestroy reads it unconditionally.
     */
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        AppUtils.setupToolbar(this, findViewById(R.id.toolbar), R.string.app_name)
        supportActionBar?.title = intent.getStringExtra("title")
        dialog = AppUtils.showLoadingDialog(this)

        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebPageFinishedClient(this)
        // Without a url extra onCreate returns here, nothing loads, and the dialog, which can't be
        // cancelled, stays until the screen is destroyed.
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Dismissing before the activity goes away avoids Android's leaked-window error.
     */
    override fun onDestroy() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        super.onDestroy()
    }
}
