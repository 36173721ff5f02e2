/*
 * Picks which RecyclerView child to snap to: the lone visible item when exactly one is visible,
 * otherwise LinearSnapHelper's usual nearest-to-center choice.
 */
package com.payment.equatepe.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomLinearSnapHelper : LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // The cast throws ClassCastException if the RecyclerView uses another layout manager.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // For example, first 4 and last 4 gives 1. With nothing visible both are NO_POSITION (-1),
        // so the count is also 1 and findViewByPosition yields null, meaning no snap.
        val visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1

        if (visibleItemCount == 1) {
            // If only one item is visible, snap to that item
            return linearLayoutManager.findViewByPosition(firstVisibleItemPosition)
        }

        // Otherwise, use the default LinearSnapHelper behavior
        return super.findSnapView(layoutManager)
    }
}
