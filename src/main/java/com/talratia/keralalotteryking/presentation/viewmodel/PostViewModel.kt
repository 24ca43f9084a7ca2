/*
 * Turns one API call, its HTTP failures and its exceptions into load states.
 */
package com.talratia.keralalotteryking.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.Api
import com.talratia.keralalotteryking.data.remote.model.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

/**
 * Fetches the posts of the screen's "label" extra: Loading, then Success with the posts or Error
 * with the message.
 */
class PostViewModel(private val api: Api, savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Read once at construction; the handle's defaults are the launching intent's extras, and a
     * null label makes Retrofit drop the query parameter.
     */
    private val label: String? = savedStateHandle.get<String>("label")

    /**
     * Cold: each collector runs the request again, starting with its own Loading.
     */
    val fetchAllItems: Flow<Resource<List<Item>>> = flow {
        emit(Resource.Loading())
        val result: Resource<List<Item>> = try {
            val response = api.getPosts(label)
            val body = response.body()
            // Needs both a 2xx code and a body; null items give an empty list, and a 404 gives an
            // Error such as "404 Not Found".
            if (response.isSuccessful && body != null) {
                Resource.Success(body.items ?: emptyList())
            } else {
                Resource.Error("${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            Resource.Error(e.message ?: e.toString())
        }
        emit(result)
    }
}
