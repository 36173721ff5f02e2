/*
 * Gson-mapped record with a name, a numeric id and a status string, all optional and null by
 * default.
 */
package com.payment.equatepe.model

import com.google.gson.annotations.SerializedName

data class TransferMode(@SerializedName("name")
                        val name: String? = null,

                        @SerializedName("id")
                        val id:  Int? = null,

                        @SerializedName("status")
                        val status: String? = null)
