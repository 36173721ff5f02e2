package com.pluto.plugins.layoutinspector.internal.hierarchy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A row of the view hierarchy, holding its content (pluto_li___item_view_hierarchy). */
class NestedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
