package com.lib.sps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.lib.sps.model.EkycDeviceList

import java.util.ArrayList

/**
 * Custom adapter for the device dropdown spinner
 *
 * @property context Context for inflating layouts
 * @property listItemsTxt List of device items to display
 */
class CustomDropDownAdapter(
    val context: Context,
    var listItemsTxt: ArrayList<EkycDeviceList>
) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holds the label view of a dropdown row
     */
    private class ItemRowHolder(row: View?) {
        // Fails if the row layout has no txtDropDownLabel view.
        val label: TextView = row!!.findViewById(R.id.txtDropDownLabel)
    }

    /**
     * Creates or recycles a view for a given position in the list
     *
     * @param position Position of the item in the list
     * @param convertView Recycled view (if available)
     * @param parent Parent view group
     * @return View for the item at the given position
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ItemRowHolder
        val view: View

        if (convertView == null) {
            // Passing the parent with attachToRoot false keeps the layout params from the row XML
            // while letting the spinner attach the view itself.
            view = mInflater.inflate(R.layout.item_language, parent, false)
            viewHolder = ItemRowHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            // Rows are only ever inflated from this adapter with an ItemRowHolder as tag, so a
            // recycled view always carries one.
            viewHolder = view.tag as ItemRowHolder
        }

        // Recycled rows keep old text, so the label is reset on every call.
        viewHolder.label.text = listItemsTxt[position].deviceName
        return view
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return listItemsTxt.size
    }

    /**
     * Updates the adapter data and refreshes the view
     *
     * @param newList New list of device items
     */
    fun updateData(newList: ArrayList<EkycDeviceList>) {
        // The list is replaced, not copied; later changes to newList show up here.
        listItemsTxt = newList
        notifyDataSetChanged()
    }
}
