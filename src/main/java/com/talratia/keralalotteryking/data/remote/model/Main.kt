/*
 * Holds a title, image and label, each read by Gson from the same-named JSON key.
 */
package com.talratia.keralalotteryking.data.remote.model

import com.google.gson.annotations.SerializedName

data class Main(
    @SerializedName("title") var title: String,
    @SerializedName("image") var image: String,
    @SerializedName("label") var label: String
)
