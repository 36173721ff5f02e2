/*
 * Models the data of the customer lookup. Every property has a default, so
 * AuthVerificationResponse() is an empty answer with no cards or payees; the dashboard shows it
 * until its first lookup returns.
 */
package payment.app.rentpayment.model.response.authverification

import java.io.Serializable

/** A rent-pay customer as the lookup answers it: profile, saved payees and cards. */
data class AuthVerificationResponse(
    val userdata: RentUserDataModel = RentUserDataModel(),
    val bankdata: List<BankDataModel> = emptyList(),
    val carddata: List<CardDataModel> = emptyList(),
)

data class RentUserDataModel(
    val custId: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val imageBase64: String? = null,
)

/**
 * Card and bank entries are Serializable, so one can be carried in a Bundle or Intent extra; any
 * of their fields may be null.
 */
data class CardDataModel(
    val cardId: String? = null,
    val customerId: String? = null,
    val accountNo: String? = null,
    val expireDate: String? = null,
    val network: String? = null,
    val issuer: String? = null,
    val isActive: String? = null,
    val isVerify: String? = null,
) : Serializable

data class BankDataModel(
    val id: String? = null,
    val accountHolderName: String? = null,
    val bankName: String? = null,
    val accountNo: String? = null,
    val ifsc: String? = null,
    val isActive: String? = null,
) : Serializable

data class RentTransactionModel(val id: String = "")
