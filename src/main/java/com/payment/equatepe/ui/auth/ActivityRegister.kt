package com.payment.equatepe.ui.auth

import android.os.Bundle
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity

/** The sign-up screen the login screen links to. */
class ActivityRegister : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
    }
}
