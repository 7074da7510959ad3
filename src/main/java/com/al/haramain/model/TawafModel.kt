/*
 * Holds a circle name and its timer as strings, mapped by Gson from matching JSON keys.
 */
package com.al.haramain.model

import com.google.gson.annotations.SerializedName

data class TawafModel(
@SerializedName("circle_name")
    val circle_name: String,
    @SerializedName("circle_timer")
    val circle_timer: String
)
