/*
 * Main screen: applies the saved language, inflates the layout, sets up the toolbar and loads the
 * shared interstitial, then wires the language button, the tile list and back handling.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.ui.lists.MainAdapter
import app.ui.navigation.ButtonClickDispatcher
import app.ui.navigation.MainHiltActivity
import app.ui.navigation.MainItemClickHandler
import com.talratia.keralalotteryking.R
import com.talratia.keralalotteryking.presentation.viewmodel.MainViewModel
import ui.CancelListener
import ui.ExitConfirmListener
import ui.FinishAffinityListener
import utils.AppUtils

/**
 * The tiles of MainViewModel; a tap goes to MainItemClickHandler, the language button to the
 * language dialog and back to the exit dialog.
 */
class MainActivity : MainHiltActivity() {

    val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView so the inflated layout picks up strings in the saved
        // language; it also writes the language back to the "settings" preferences.
        AppUtils.setLocale(this, viewModel.language)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        AdManager.loadInterstitial(this)

        findViewById<View>(R.id.language_button).setOnClickListener(ButtonClickDispatcher(this, 0))
        val mainAdapter = MainAdapter(this, viewModel.items)
        // At runtime the cast checks only that the handler is a one-argument function; Kotlin
        // can't check its parameter and return types.
        @Suppress("UNCHECKED_CAST")
        mainAdapter.listener = MainItemClickHandler(this) as (Int) -> Unit
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mainAdapter

        // Registered with this activity as owner and enabled from the start, so a back press opens
        // the exit dialog instead of finishing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitAction()
            }
        })
    }

    /**
     * Builds a new three-button dialog on each back press.
     */
    private fun Activity.exitAction() {
        AlertDialog.Builder(this)
            .setTitle(R.string.exit_title)
            .setMessage(R.string.exit_message)
            .setPositiveButton(R.string.yes, ExitConfirmListener(this))
            .setNeutralButton(R.string.close_app, FinishAffinityListener(this))
            .setNegativeButton(R.string.no, CancelListener.instance)
            .show()
    }
}
