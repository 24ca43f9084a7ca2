package com.talratia.keralalotteryking.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The posts API's answer: the posts under "items".
 */
data class PostList(
    @SerializedName("items")
    var items: List<Item>? = null,
)
