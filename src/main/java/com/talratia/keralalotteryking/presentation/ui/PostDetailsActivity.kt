/*
 * Detail screen for one post: its text comes from the intent extras, with the content rendered as
 * HTML.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talratia.keralalotteryking.R
import utils.AppUtils

/**
 * Shows the "title" and "content" extras of a post.
 */
class PostDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_details)
        AppUtils.setupToolbar(this, findViewById(R.id.toolbar), R.string.app_name)
        // Overwrites the app_name title that setupToolbar just set; a missing extra leaves a null
        // title.
        supportActionBar?.title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.details_title).text = intent.getStringExtra("title")
        // Html.fromHtml with flags needs API 24; a missing content extra shows empty text.
        findViewById<TextView>(R.id.details_content).text =
            Html.fromHtml(intent.getStringExtra("content") ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Sends up-navigation through the back dispatcher so it behaves like back; returning true
     * marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
