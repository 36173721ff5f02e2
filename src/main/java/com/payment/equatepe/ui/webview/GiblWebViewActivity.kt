/*
 * Loads a page inside a WebView by sending the intent's "data" extra as a POST form field to the
 * intent's "url" extra. The layout is drawn edge to edge, and the root view is padded by the
 * system bar insets.
 */
package com.payment.equatepe.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.payment.equatepe.R
import com.payment.equatepe.databinding.ActivityGiblWebViewBinding
import java.nio.charset.Charset
import kotlin.LazyThreadSafetyMode

class GiblWebViewActivity : AppCompatActivity() {

    /**
     * NONE skips locking because the binding is only touched on the main thread; inflation waits
     * until onCreate first reads it, when layoutInflater is ready.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGiblWebViewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Padding by the system bar insets keeps content out from under the status and navigation
        // bars; returning the insets unconsumed lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val url = intent.getStringExtra("url")
        val data = intent.getStringExtra("data")
        // The POST body holds a single form field, ret_data, carrying the extra's value.
        val postData = "ret_data=$data"

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()

        // Use postUrl to send form data
        binding.webView.postUrl(url.toString(), postData.toByteArray(Charset.forName("UTF-8")))
    }
}
