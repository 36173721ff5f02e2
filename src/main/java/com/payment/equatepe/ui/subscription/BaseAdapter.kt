/*
 * Generic RecyclerView adapter whose row layout and row binding are supplied as lambdas instead of
 * subclasses. Callers assign viewHolder, which inflates a ViewBinding for a parent, and
 * holderBinding, which fills that binding from an item and its position. Both must be set before
 * the RecyclerView creates its first holder. Assigning listOfItems refreshes the whole list. The
 * attach and detach hooks are optional.
 */
package com.payment.equatepe.ui.subscription

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {
    var listOfItems: List<T>? = mutableListOf()
        /**
         * Every assignment rebinds all rows through notifyDataSetChanged, even when the contents
         * are unchanged. The JvmName keeps this setter's JVM signature apart from setListOfItems
         * below.
         */
        @JvmName("putListOfItems") set(value) {
            field = value
            notifyDataSetChanged()
        }

    @set:JvmName("putViewHolder") var viewHolder: ((ViewGroup) -> ViewBinding?)? = null
    @set:JvmName("putHolderBinding") var holderBinding: ((T, Int, ViewBinding) -> Unit)? = null

    // The same three in setter form, as some callers write them.
    fun setListOfItems(items: List<T>?) { listOfItems = items }
    fun setViewHolder(vh: (ViewGroup) -> ViewBinding?) { viewHolder = vh }
    fun setHolderBinding(hb: (T, Int, ViewBinding) -> Unit) { holderBinding = hb }
    var onViewAttachedToWindow: ((BaseViewHolder<T>) -> Unit)? = null
    var onViewDetachedFromWindow: ((BaseViewHolder<T>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = viewHolder?.invoke(parent)
        // Both lambdas are force-unwrapped here. Each holder keeps the holderBinding it was
        // created with, so replacing holderBinding later only affects holders created after that.
        return BaseViewHolder(view!!, holderBinding!!)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(listOfItems!![position])
    }

    override fun getItemCount(): Int {
        // listOfItems must be non-null whenever the RecyclerView asks for the count or binds a
        // row.
        return listOfItems!!.size
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T>) {
        onViewAttachedToWindow?.invoke(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T>) {
        onViewDetachedFromWindow?.invoke(holder)
    }

    class BaseViewHolder<T>(
        private val binding: ViewBinding,
        private val experssion: (T, Int, ViewBinding) -> Unit) :  RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            // The position is read from adapterPosition at bind time and passed to the lambda
            // together with the item.
            experssion(item, adapterPosition, binding)
        }

         fun getItemView(): ViewBinding {
             return binding
         }
    }
}
