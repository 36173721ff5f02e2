/*
 * A compound view filled from its view binding at construction. Because attachToRoot is true, the
 * inflated root becomes this FrameLayout's single child, reached through binding.
 */
package com.pluto.utilities.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pluto.plugin.databinding.PlutoViewTabularDataBinding

/** A titled table of rows, from pluto___view_tabular_data. */
class TabularDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = PlutoViewTabularDataBinding.inflate(LayoutInflater.from(context), this, true)
}
