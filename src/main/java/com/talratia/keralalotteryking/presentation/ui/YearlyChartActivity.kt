/*
 * Chart picker: the three-digit button uses YearlyChartClickListener, the six-digit one
 * ButtonClickDispatcher with code 1, and openChart opens a page in WebViewActivity.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.navigation.ButtonClickDispatcher
import app.ui.navigation.YearlyChartClickListener
import com.talratia.keralalotteryking.R

/**
 * Two buttons, each opening a yearly chart page.
 */
class YearlyChartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yearly_chart)
        findViewById<View>(R.id.three_digit_button).setOnClickListener(YearlyChartClickListener(this))
        findViewById<View>(R.id.six_digit_button).setOnClickListener(ButtonClickDispatcher(this, 1))
    }

    /**
     * Uses the "title" and "url" keys that WebViewActivity reads for its toolbar title and its
     * page.
     */
    fun openChart(url: String, title: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url))
    }
}
