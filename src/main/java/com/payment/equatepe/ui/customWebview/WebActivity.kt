/*
 * Shows the page given in extra "url" in a WebView with JavaScript and DOM storage on, under the
 * title from extra "serviceType".
 */
package com.payment.equatepe.ui.customWebview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityWebBinding

/** A server page (extra "url") titled with extra "serviceType". */
class WebActivity : BaseActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra("serviceType")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("" + intent.getStringExtra("url"))
    }
}
