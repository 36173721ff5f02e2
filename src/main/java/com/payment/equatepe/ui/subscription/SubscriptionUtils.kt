/*
 * Parses plan JSON arrays with Gson and reads the stored user type and subscription flag from
 * AppPref. From these it decides customer status and retailer expiry. Parsing failures print a
 * trace and return an empty list.
 */
package com.payment.equatepe.ui.subscription

import android.content.Context
import android.content.Intent
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.ui.subscription.model.CustomerSubPlanModel
import com.payment.equatepe.ui.subscription.model.Plan
import com.payment.equatepe.util.extension.equalIgnore
import org.json.JSONArray

fun parseSubscriptionList(jsonArray: JSONArray): ArrayList<Plan> {
    val listType = object : TypeToken<List<Plan?>?>() {}.type
    val plans: ArrayList<Plan> = ArrayList()
    try {
        plans.addAll(GsonBuilder().create().fromJson(jsonArray.toString(), listType))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return plans
}

fun parseCustomerSubscriptionPointList(jsonArray: JSONArray): ArrayList<CustomerSubPlanModel> {
    val listType = object : TypeToken<List<CustomerSubPlanModel?>?>() {}.type
    val points: ArrayList<CustomerSubPlanModel> = ArrayList()
    try {
        points.addAll(GsonBuilder().create().fromJson(jsonArray.toString(), listType))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return points
}

fun isCustomer(context: Context): Boolean {
    // The context parameter is unused here. Status comes only from the stored USER_TYPE compared
    // with equalIgnore against "customer".
    return AppPref.getValue(AppPref.USER_TYPE)
        .equalIgnore("customer")
}

// Opens the customer subscription screen for customers, then reports whether the user is one.
fun isCustomerValid(context: Context): Boolean {
    if (isCustomer(context)) {
        context.startActivity(Intent(context, CustomerSubscriptionActivity::class.java))
    }

    // The user type is read again here rather than reusing the result above, but both checks are
    // the same.
    return AppPref.getValue(AppPref.USER_TYPE)
        .equalIgnore("customer")
}

fun isSubscriptionExist(): Boolean {
    // If no SUBSCRIPTION value is stored, this defaults to true, so a missing flag counts as
    // having a subscription.
    return AppPref.getValueBool(AppPref.SUBSCRIPTION, true)
}

fun isRetailerExpired(context: Context): Boolean {
    // Customers are never expired. For example, a non-customer with SUBSCRIPTION stored as false
    // gives true, while one with no stored flag gives false.
    return !isCustomer(context) && !isSubscriptionExist()
}
