package com.pluto.tool.modules.ruler.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pluto.databinding.PlutoToolRulerControlsBinding

/** The ruler's column of control buttons: its list of controls from pluto___tool_ruler_controls. */
class ControlsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * attachToParent true makes the inflated layout this FrameLayout's child during construction.
     */
    val binding = PlutoToolRulerControlsBinding.inflate(LayoutInflater.from(context), this, true)
}
