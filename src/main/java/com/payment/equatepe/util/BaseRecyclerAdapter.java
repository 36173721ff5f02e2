/*
 * Generic RecyclerView adapter that leaves view creation to a ViewHolder factory and binding to a
 * HolderBinding callback, so each screen supplies only two lambdas. Both must be set before the
 * RecyclerView first creates holders, or onCreateViewHolder fails on a null callback.
 */
package com.payment.equatepe.util;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder<T>> {
    /**
     * Starts empty so getItemCount is 0 before any list is set.
     */
    private List<T> listOfItems = new ArrayList<>();
    private HolderBinding<T> holderBinding;
    private ViewHolder viewHolder;

    /**
     * Keeps the caller's list object itself and redraws every row; later edits to that list appear
     * only after another notify call.
     */
    public void setListOfItems(List<T> listOfItems) {
        this.listOfItems = listOfItems;
        notifyDataSetChanged();
    }

    public void setHolderBinding(HolderBinding<T> holderBinding) {
        this.holderBinding = holderBinding;
    }

    public void setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }


    public interface ViewHolder {
        ViewBinding create(ViewGroup parent);
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder keeps the HolderBinding current at its creation, so a later setHolderBinding
        // affects only holders created after it.
        return new BaseViewHolder<>(viewHolder.create(parent), holderBinding);
    }


    public static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        private final ViewBinding binding;
        private final HolderBinding<T> holderBinding;

        public BaseViewHolder(@NonNull ViewBinding rvBinding, HolderBinding<T> holderBinding) {
            super(rvBinding.getRoot());
            this.binding = rvBinding;
            this.holderBinding = holderBinding;
        }

        public void bind(T item, int position) {
            holderBinding.bind(item, binding, position);
        }
    }

    public interface HolderBinding<T> {
        void bind(T item, ViewBinding binding, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // position indexes straight into the list, so the list must not shrink without a notify.
        holder.bind(listOfItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listOfItems.size();
    }

}
