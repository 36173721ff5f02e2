// Stand-in for the one value the app takes from ComposeDatePicker (com.github.vsnappy1, JitPack only): its black.
package com.vsnappy1.theme

import androidx.compose.ui.graphics.Color

val black = Color(0xFF333333)
