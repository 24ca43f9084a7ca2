/*
 * Reacts to each state from the item flow for its LabelListActivity: Loading shows the dialog,
 * Error dismisses it and shows the message as a toast, and Success dismisses it and binds the
 * items to the recycler view. It assumes the activity's binding and dialog are already set.
 */
package com.talratia.keralalotteryking.presentation.ui

import com.talratia.keralalotteryking.data.remote.model.Item
import kotlinx.coroutines.flow.FlowCollector
import app.ui.lists.PostAdapter
import app.ui.navigation.LabelItemClickHandler
import resource.Resource
import utils.AppUtils

class LabelResultObserver(private val activity: LabelListActivity) : FlowCollector<Resource<List<Item>>> {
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

                // The isShowing check avoids dismissing a dialog that is not on screen.
                if (activity.dialog.isShowing) {
                    activity.dialog.dismiss()
                }

                activity.binding.recyclerView.apply {
                    setHasFixedSize(true)
                    // A fresh adapter is created for each Success, so the latest list replaces the
                    // previous one.
                    val itemAdapter = PostAdapter(activity, value.data)
                    adapter = itemAdapter
                    // The cast throws ClassCastException unless LabelItemClickHandler is a
                    // function taking an Item.
                    itemAdapter.listener = LabelItemClickHandler(activity) as (Item) -> Unit
                }


            }

        }
    }

}
