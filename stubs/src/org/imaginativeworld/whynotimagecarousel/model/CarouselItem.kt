// Replacement for whynotimagecarousel (JitPack only, not on Maven Central): one carousel image.
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(val imageUrl: String?)
