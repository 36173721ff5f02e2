/*
 * Lets code in the base package name the subscription screens' generic adapter as BaseAdapter.
 */
package com.payment.equatepe.base

typealias BaseAdapter<T> = com.payment.equatepe.ui.subscription.BaseAdapter<T>
