/* Stand-in for the ironSource mediation SDK's logger (not served here): writes to Logcat. */
package com.ironsource.mediationsdk.logger

import android.util.Log

enum class IronLog {
    ADAPTER_API, INTERNAL;

    fun verbose(message: String = "") {
        Log.v("IronLog", "$name $message")
    }

    fun error(message: String) {
        Log.e("IronLog", "$name $message")
    }
}
