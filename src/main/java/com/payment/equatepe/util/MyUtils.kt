/*
 * Turns a JSONArray into SliderModel objects via Gson, with a TypeToken keeping the element type.
 */
package com.payment.equatepe.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.model.SliderModel
import org.json.JSONArray

fun parseSliderData(jsonArray: JSONArray): List<SliderModel> {
    val gson = Gson()
    val type = object : TypeToken<List<SliderModel>>() {}.type
    return gson.fromJson(jsonArray.toString(), type)
}
