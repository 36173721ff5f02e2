package com.payment.equatepe.model

/** A telecom circle of the list that LocalCache keeps. */
class CircleModel
