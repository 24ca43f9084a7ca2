/*
 * Holds one post parsed by Gson, each field read from the same-named JSON key; every field
 * defaults to null, so missing keys leave nulls rather than failing.
 */
package com.talratia.keralalotteryking.data.remote.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("published")
    var published: String? = null,
    @SerializedName("updated")
    var updated: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("labels")
    var labels: List<String>? = null,
)
