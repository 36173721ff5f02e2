package com.payment.equatepe.ui

import android.os.Bundle
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity

/** Home after login: the tabs live in its container, switched by the bottom navigation. */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
