/*
 * Displays fetched posts in a list, with a banner ad and a toolbar titled from a string resource
 * whose name arrives as the intent's title extra. During onCreate the layout and loading dialog
 * are created first, then the view model's item flow is collected while started, each state going
 * to LabelResultObserver. Because that observer touches the binding and dialog fields directly,
 * they have to exist before collection. The dialog is dismissed in onDestroy if still visible.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.talratia.keralalotteryking.R
import com.talratia.keralalotteryking.presentation.viewmodel.PostViewModel
import databinding.ActivityChartBinding
import app.ui.navigation.LabelListHiltActivity
import ui.BannerAdLoader
import utils.AppUtils

class LabelListActivity : LabelListHiltActivity() {

    private val viewModel by viewModels<PostViewModel>()
    lateinit var binding: ActivityChartBinding
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before the flow is collected, as the observer shows and hides it.
        dialog = AppUtils.showLoadingDialog(this@LabelListActivity)

        val titleName = intent.getStringExtra("title")

        BannerAdLoader.instance.loadBanner(
            this@LabelListActivity,
            binding.bannerAd, false
        )

        // A missing title extra leaves the toolbar unconfigured.
        if (titleName != null) {
            // Look up the title id by field name
            val titleResId = try {
                // Looks up a public static field of R.string by the given name and reads its int
                // id; a name that matches no string throws NoSuchFieldException and app_name is
                // used instead.
                R.string::class.java.getField(titleName).getInt(null)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                R.string.app_name // Default title
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                R.string.app_name // Default title
            }

            AppUtils.setupToolbar(this, binding.toolbar.toolbar, titleResId)
        }

        // Collection is suspended whenever the lifecycle drops below STARTED, so view changes
        // happen only while visible.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchAllItems.collect(LabelResultObserver(this@LabelListActivity))
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow triggers the same handling as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Dismissing here prevents a still-attached dialog window from leaking after the activity
        // ends.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        super.onDestroy()
    }

}
