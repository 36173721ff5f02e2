/*
 * A Voyager screen showing a top bar and, beneath it, a JavaScript-enabled WebView that loads url.
 * The bar's back press runs moved.
 */
package payment.app.common.cui.component

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.TopBar

/** A page of [url] under a top bar; back runs [moved]. With [shouldOverrideUrlLoading] links open in this view. */
data class WebViewScreen(val url: String, val shouldOverrideUrlLoading: Boolean, val title: String, val moved: () -> Unit) : Screen {
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    override fun Content() {
        Column(Modifier.fillMaxSize()) {
            TopBar(title = title, onBackClick = moved)
            // factory runs once, when the view is created, so the page loads once and later
            // recompositions do not reload it.
            AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                WebView(it).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Returning true cancels the navigation. With the flag false every link
                        // tap is dropped; with it true the WebView loads the link itself.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = !shouldOverrideUrlLoading
                    }
                    loadUrl(this@WebViewScreen.url)
                }
            })
        }
    }
}
