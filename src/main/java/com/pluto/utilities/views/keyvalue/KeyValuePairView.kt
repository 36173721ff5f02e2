/*
 * Inflates its key-value layout into itself at construction, so the layout root becomes its single
 * child. Callers set the key and the value through the public binding.
 */
package com.pluto.utilities.views.keyvalue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pluto.plugin.databinding.PlutoViewKeyValuePairBinding

/** One key and its value, from pluto___view_key_value_pair. */
class KeyValuePairView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = PlutoViewKeyValuePairBinding.inflate(LayoutInflater.from(context), this, true)
}
