/*
 * Gson-mapped service entry; subService nests more ServiceModel entries, so one JSON object can
 * carry a tree of services.
 */
package com.payment.equatepe.model

import com.google.gson.annotations.SerializedName

/**
 * All fields but serviceName default to null; serviceName defaults to an empty string.
 */
data class ServiceModel(
    @SerializedName("subService")
    val subService: List<ServiceModel>? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("isDefaultIcon")
    val isDefaultIcon: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("serviceRemark")
    val serviceRemark: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("serviceName")
    val serviceName: String = "",
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("serviceSlug")
    val serviceSlug: String? = null
)
