/*
 * Small helpers shared by the feature modules. They cover logging and toasts, status and string
 * checks, Compose context and state shortcuts, and view extensions. Two hooks, one for a loader
 * and one for activity navigation, are set by the host.
 */
package payment.app.common.cutils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import java.io.File
import payment.app.common.cutils.snackbar.SnackBarController
import payment.app.common.cutils.snackbar.SnackBarEvent

object Print {
    fun log(message: String) {
        Log.d("Print", message)
    }
}

object Toaster {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** Statuses the app takes as done: SUCCESS, TXN, RNF, OTP in any case. */
fun checkStatus(statuscode: String?): Boolean = listOf("SUCCESS", "TXN", "RNF", "OTP").any { it.equals(statuscode, true) }

fun doNothing() {}

/**
 * A null first value gives false, because second is never null; "abc" and "ABC" match.
 */
fun equalIgnore(first: String?, second: String): Boolean = first.equals(second, true)

/** Shows the page loader while a request runs; the host that has one sets it. */
var apiLoader: ((Boolean) -> Unit)? = null

/** Opens an activity of the main app by class name with string extras; the host sets it. */
var onActivityNavigation: (String, HashMap<String, String>) -> Unit = { _, _ -> }

@Composable
fun getContext(): Context = LocalContext.current

val context: Context
    /**
     * JvmName keeps this getter from clashing with getContext(), since both would otherwise
     * compile to the same JVM signature.
     */
    @Composable @JvmName("currentContext") get() = LocalContext.current

/**
 * value is read only on the first composition; later calls with another value return the
 * remembered state unchanged.
 */
@Composable
fun <T> rememberMutableStateOf(value: T): MutableState<T> = remember { mutableStateOf(value) }

/**
 * Despite its name, it queues a snackbar event on SnackBarController rather than showing a Toast.
 */
fun toastMessage(message: String) {
    SnackBarController.send(SnackBarEvent(true, message))
}

fun Any.toJson(): String = Gson().toJson(this)

fun Resources.color(@ColorRes id: Int): Int = ResourcesCompat.getColor(this, id, null)

fun TextView.getValue(): String = text.toString().trim()

fun View.hide() {
    visibility = View.GONE
}

fun shareBitmapImage(context: Context, bitmap: Bitmap) {
    // The image is written under a fixed name in the app's external files folder, so each share
    // overwrites the previous one. PNG ignores the quality argument.
    val file = File(context.getExternalFilesDir("IPAY"), "share.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    // The authority must match a FileProvider declared by the app, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", file)
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share"))
}
