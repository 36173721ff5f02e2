/*
 * Small helpers for views: reading and checking EditText fields, showing and hiding views,
 * starting screens, throttling taps, and loading images with Glide or from Base64. The top-level
 * @JvmName functions repeat the extensions under separate names so they can be called as plain
 * functions.
 */
package com.payment.equatepe.util.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.net.Uri
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.payment.equatepe.R

/**
 * Trimmed, unlike getString below; the emptiness checks use this or isEmpty.
 */
fun EditText.getValue(): String = text.toString().trim()

fun EditText.getString(): String = text.toString()

fun EditText.getLength(): Int = text.length

@JvmName("getStringOf") fun getString(et: EditText): String = et.getString()

@JvmName("getLengthOf") fun getLength(et: EditText): Int = et.getLength()

@JvmName("isEmptyOf") fun isEmpty(et: EditText): Boolean = et.isEmpty()

/** False at the first empty field, with its hint as the message. */
fun Array<EditText>.validateFieldsCheckWithHint(): Boolean = all {
    // Stops at the first field that is blank after trimming and toasts its hint. An empty array
    // passes.
    it.getValue().isNotEmpty() || false.also { _ -> it.context.toast("Please enter ${it.hint}") }
}

@JvmName("validateFieldsCheckWithHintOf") fun validateFieldsCheckWithHint(fields: Array<EditText>): Boolean = fields.validateFieldsCheckWithHint()

/**
 * A null message shows an empty toast.
 */
fun Context.toast(msg: String?) = Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun EditText.afterTextChanged(onChange: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    // Receives the full text after each change, not just the changed part.
    override fun afterTextChanged(s: Editable?) = onChange(s.toString())
})

fun View.onFocusChange(onChange: (Boolean) -> Unit) = setOnFocusChangeListener { _, hasFocus -> onChange(hasFocus) }

/** The border of the field being edited, or the plain one. */
fun EditText.setupActiveBg(active: Boolean) =
    setBackgroundResource(if (active) R.drawable.bg_theme_radius_semi_border else R.drawable.bg_gray_radius_semi_border)

/** Opens [cls] with [data] as the "DATA" extra. */
fun openActivity(activity: Activity, cls: Class<*>, data: String? = null) {
    // A null data still puts the "DATA" key, with a null value.
    activity.startActivity(Intent(activity, cls).putExtra("DATA", data))
}

fun Activity.openActivity(cls: Class<*>, extras: Bundle) = startActivity(Intent(this, cls).putExtras(extras))

fun Activity.hideSoftKeyboard() {
    // Without a focused view there is no window token to use, so nothing happens.
    val view = currentFocus ?: return
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** A click listener that ignores taps within a second of the last one. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each view set up here keeps its own last-tap time, captured by the closure below.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Uses elapsed realtime, which a clock change cannot move. Taps at 0, 600 and 1200 ms run
        // the first and the third.
        if (lastClick.let { last -> last == null || now - last >= 1000 }) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/** Shows a Base64-encoded image; one that does not decode leaves the view empty. */
fun ImageView.loadBase64Image(data: String) {
    // A string that is not Base64 becomes no bytes. decodeByteArray then returns null, as it does
    // for bytes that are not an image, and a null bitmap clears the view.
    val bytes = try { Base64.decode(data, Base64.DEFAULT) } catch (e: IllegalArgumentException) { ByteArray(0) }
    setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
}

fun EditText.isEmpty(): Boolean = text.toString().trim().isEmpty()

fun openActivity(fragment: Fragment, cls: Class<*>, data: String? = null) = openActivity(fragment.requireActivity(), cls, data)

fun View.shouldVisible(show: Boolean) = if (show) visible() else gone()

fun View.shouldNotHide(show: Boolean) {
    // INVISIBLE keeps the view's space in the layout, whereas the GONE of shouldVisible gives it
    // up.
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun TextView.textColor(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

fun ImageView.setImgDrawable(@DrawableRes drawable: Int) = setImageResource(drawable)

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

fun ImageView.loadNetworkImage(url: String?) {
    // A failed load shows not_found_error.
    Glide.with(this).load(url).error(R.drawable.not_found_error).into(this)
}

/** Loads [url] and runs [onDone] once it has loaded or failed. */
fun ImageView.loadImageWithCallback(url: String, onDone: () -> Unit) {
    Glide.with(this).load(url).error(R.drawable.not_found_error).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onDone()
            // Returning false lets Glide still put the error image or the loaded image into the
            // view.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onDone()
            return false
        }
    }).into(this)
}

fun composeEmail(activity: Activity, to: Array<String>, subject: String, body: String) {
    // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, to).putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body)
    activity.startActivity(Intent.createChooser(intent, "Send email"))
}

fun dialContactPhone(activity: Activity, number: String) {
    // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}
