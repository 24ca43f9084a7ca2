/*
 * Maps each state emitted by the item flow onto its ChartListActivity: Loading shows the
 * activity's dialog, Error hides it and toasts the message, and Success hides it and fills the
 * recycler view with a PostAdapter. It depends on the activity's binding and dialog having been
 * initialized in onCreate.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.util.Log
import com.talratia.keralalotteryking.data.remote.model.Item
import kotlinx.coroutines.flow.FlowCollector
import app.ui.lists.PostAdapter
import app.ui.navigation.ChartItemClickHandler
import resource.Resource
import utils.AppUtils

class ChartResultObserver(private val activity: ChartListActivity) : FlowCollector<Resource<List<Item>>> {
    override suspend fun emit(value: Resource<List<Item>>) {
        when (value) {
            is Resource.Error -> {
                if (activity.dialog.isShowing) {
                    activity.dialog.dismiss()
                }
                AppUtils.showToast(activity, value.message)
            }

            is Resource.Loading -> {
                activity.dialog.show()
            }

            is Resource.Success -> {

                // firstOrNull keeps an empty result from throwing; only the first item's labels
                // are logged.
                Log.d("Items", "onCreate: " + value.data.firstOrNull()?.labels)

                if (activity.dialog.isShowing) {
                    activity.dialog.dismiss()
                }

                activity.binding.recyclerView.apply {
                    setHasFixedSize(true)
                    // Each Success builds a new adapter, replacing whatever list was shown before.
                    val itemAdapter = PostAdapter(activity, value.data)
                    adapter = itemAdapter
                    // The cast requires ChartItemClickHandler to be a function taking an Item;
                    // otherwise it throws ClassCastException at runtime.
                    itemAdapter.listener = ChartItemClickHandler(activity) as (Item) -> Unit
                }

            }

        }
    }

}
