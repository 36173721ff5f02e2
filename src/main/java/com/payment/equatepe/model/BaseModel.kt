/*
 * A plain server answer with a non-null status and message.
 */
package com.payment.equatepe.model

data class BaseModel(val status: String, val message: String)
