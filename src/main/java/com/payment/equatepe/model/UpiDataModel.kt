/*
 * Bundles UPI and virtual account details, such as payment address, QR code and IFSC, with
 * statusCode, status and message fields.
 */
package com.payment.equatepe.model

/**
 * Every property is nullable and defaults to null, and none carries a SerializedName annotation,
 * so names like user_id stand as written.
 */
data class UpiDataModel(val id: Int? = null, val user_id: Int? = null,
                        val merchent: String? = null,
                        val qrcode: String? = null,
                        val label: String? = null,
                        val account: String? = null,
                        val virtualAccountNumber: String? = null,
                        val virtualifsc: String? = null,
                        val virtualPaymentAddress: String? = null,
                        val ifsc: String? = null,
                        val jdata: String? = null,
                        val clientRefId: String? = null,
                        val createdAt: String? = null,
                        val updatedAt: String? = null,
                        val statusCode: String? = null,
                        val status: String? = null,
                        val message: String? = null)
