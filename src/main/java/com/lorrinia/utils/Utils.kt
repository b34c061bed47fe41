/*
 * Shared helpers: a global SharedPreferences that must be assigned before isLogin runs, digit
 * extraction by regex, a factory for encrypted preferences, quote trimming, an installed-package
 * check and a lookup of running tasks.
 */
package com.lorrinia.utils

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.util.regex.Matcher
import java.util.regex.Pattern

lateinit var sharedPreferences: SharedPreferences
val tokenKey = "TOKEN"
/**
 * Returns the first run of digitLength consecutive digits, or an empty string for null text or no
 * match; for example, "code 123456" with 6 gives "123456", and with 4 gives "1234".
 */
fun getNumberFromText(text:String?,digitLength: Int) : String{
    if (text == null)
        return ""
    val pattern: Pattern = Pattern.compile("(\\d{$digitLength})")
    val matcher: Matcher = pattern.matcher(text)
    return if (matcher.find()) {
        matcher.group(0)?:""
    } else ""
}
fun Context.isActivityRunning(activityClass: Class<*>): Boolean? {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (task in activityManager.getRunningTasks(Integer.MAX_VALUE)) {
        // Matches when the class's canonical name contains the task's base activity class name.
        if (activityClass.canonicalName.contains(task.baseActivity!!.className))
            return true
    }

    return false
}
fun makeSecuritySharedPreferences(context: Context): SharedPreferences {
    val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    return EncryptedSharedPreferences.create(
        "secret_shared_prefs",
        masterKey,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
/**
 * Strips surrounding whitespace and every leading and trailing double quote, keeping inner ones;
 * for example, ' "a"b" ' becomes a"b.
 */
fun String.trimDoubleQuotation(): String {
    return this.trim().run {
        var temp = this
        while (temp.startsWith("\"")){
            temp = temp.substring(1).trim()
        }
        while (temp.endsWith("\"")){
            temp = temp.substring(0,temp.length-1).trim()
        }
        temp.trim()
    }
}

fun appAuthenticatorInstalledOrNot(packageManager: PackageManager): Boolean{
    return try {
        packageManager.getPackageInfo("com.google.android.apps.authenticator2", 0)
        true
    } catch (e: PackageManager.NameNotFoundException){
        false
    }
}

/**
 * Logged in means a non-empty value is stored under tokenKey; each call creates a new state that
 * later preference changes do not update.
 */
fun isLogin() = mutableStateOf(!sharedPreferences.getString(tokenKey,"").isNullOrEmpty())
