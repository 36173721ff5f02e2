package com.payment.equatepe.model

/** An operator of the recharge lists that LocalCache keeps. */
class OperatorModel
