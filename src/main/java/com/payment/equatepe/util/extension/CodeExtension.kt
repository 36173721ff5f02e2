package com.payment.equatepe.util.extension

import android.widget.Toast
import com.google.gson.Gson
import com.payment.equatepe.app.AppController
import java.io.File

fun printException(e: Exception, str: String) = payment.app.common.cutils.extension.printException(e, str)

fun getExtensionJava(file: File): String = file.extension

val gSon: Gson = Gson()

/** Validators that tell the user what is wrong. */
object VM {
    fun isValidMobileNumber(mobile: String): Boolean {
        val valid = Regex("[6-9][0-9]{9}").matches(mobile)
        if (!valid) Toast.makeText(AppController.getInstance(), "Please enter valid mobile number", Toast.LENGTH_SHORT).show()
        return valid
    }
}
