/* Stand-in for the ironSource mediation SDK's adapter ad data and error types (not served here). */
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdData(val serverData: String?, private val configuration: Map<String, Any?>) {
    fun getString(key: String): String? = configuration[key] as? String
}

enum class AdapterErrorType { ADAPTER_ERROR_TYPE_NO_FILL, ADAPTER_ERROR_TYPE_INTERNAL }
