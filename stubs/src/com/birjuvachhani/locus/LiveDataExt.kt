// Stand-in for Locus's observeOnce (com.github.BirjuVachhani:locus-android, not on Maven Central):
// observes forever until the first value, then stops.
package com.birjuvachhani.locus

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(onChange: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onChange(value)
        }
    })
}
