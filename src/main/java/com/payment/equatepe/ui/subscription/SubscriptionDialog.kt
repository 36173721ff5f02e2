/*
 * Shows two subscription bottom sheets and parses the JSON used to fill one of them. moreSubInfo
 * lists feature points with a close icon. showBottomDialog lists title and description items with
 * a continue action that calls back to the caller. Each sheet inflates its view binding, passes it
 * to createBottomSheet, and wires its buttons to dismiss the dialog held in the returned value's
 * second member. It then fills its RecyclerView through a BaseRecyclerAdapter given the list, a
 * bind callback and a view-holder factory.
 */
package com.payment.equatepe.ui.subscription

import android.app.Activity
import android.view.LayoutInflater
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.databinding.BottomsheetSubInfoBinding
import com.payment.equatepe.databinding.BottomsheetSubmoreInfoBinding
import com.payment.equatepe.databinding.ItemSubPointBinding
import com.payment.equatepe.databinding.ItemSubinfoBinding
import com.payment.equatepe.model.getbalance.SubInfoModel
import com.payment.equatepe.ui.subscription.model.Feature
import com.payment.equatepe.util.BaseRecyclerAdapter
import org.json.JSONArray

fun moreSubInfo(
    context: Activity,
    featureList: ArrayList<Feature>
) {
    val binding = BottomsheetSubmoreInfoBinding.inflate(context.layoutInflater)
    val bottomSheet = context.createBottomSheet(binding)

    binding.ivClose.setOnClickListener {
        bottomSheet.second.dismiss()
    }

    intMoreSubInfoRecycler(binding, context, featureList)
}

private fun intMoreSubInfoRecycler(
    binding: BottomsheetSubmoreInfoBinding,
    context: Activity,
    featureList: ArrayList<Feature>
) {
    val baseAdapter = BaseRecyclerAdapter<Feature>()
    baseAdapter.setListOfItems(featureList)

    // The cast to ItemSubPointBinding holds only because setViewHolder below inflates that same
    // type. The empty click listener leaves rows without any action.
    baseAdapter.setHolderBinding { item, itemBinding, itemViewType ->
        val holder = itemBinding as ItemSubPointBinding
        holder.tvPoint.text = item.feature
        holder.root.setOnClickListener {
        }
    }

    baseAdapter.setViewHolder {
        ItemSubPointBinding.inflate(LayoutInflater.from(it.context), it, false)
    }

    binding.rvSubPoint.adapter = baseAdapter
}

fun showBottomDialog(
    context: Activity,
    subInfoList: ArrayList<SubInfoModel>, onSubInfoClick: () -> Unit
) {
    val binding = BottomsheetSubInfoBinding.inflate(context.layoutInflater)
    val bottomSheet = context.createBottomSheet(binding)

    binding.tvLogin.setOnClickListener {
        bottomSheet.second.dismiss()
    }
    // Continue runs the caller's callback first and then dismisses, while the login text only
    // dismisses.
    binding.tvContinue.setOnClickListener {
        onSubInfoClick.invoke()
        bottomSheet.second.dismiss()
    }
    intSubInfoRecycler(binding, context, subInfoList)
}

fun intSubInfoRecycler(
    binding: BottomsheetSubInfoBinding,
    context: Activity,
    subInfoList: ArrayList<SubInfoModel>,
) {
    val baseAdapter = BaseRecyclerAdapter<SubInfoModel>()
    baseAdapter.setListOfItems(subInfoList)

    // As in the feature list, this cast relies on the factory below inflating ItemSubinfoBinding.
    baseAdapter.setHolderBinding { item, itemBinding, itemViewType ->
        val holder = itemBinding as ItemSubinfoBinding
        holder.title.text = item.titie
        holder.desc.text = item.descs

        holder.root.setOnClickListener {
        }
    }

    baseAdapter.setViewHolder {
        ItemSubinfoBinding.inflate(LayoutInflater.from(it.context), it, false)
    }

    binding.rvSubPoint.adapter = baseAdapter
}

fun getSubInfo(jsonArray: JSONArray): ArrayList<SubInfoModel> {
    val listType = object : TypeToken<List<SubInfoModel?>?>() {}.type
    val subInfoList: ArrayList<SubInfoModel> = ArrayList()
    // If Gson throws, the trace is printed and the list is returned still empty, so a parse
    // failure looks the same as an empty array to callers.
    try {
        subInfoList.addAll(GsonBuilder().create().fromJson(jsonArray.toString(), listType))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return subInfoList
}
