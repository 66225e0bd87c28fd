/* Stand-in for the ironSource mediation SDK's network settings (not served here). */
package com.ironsource.mediationsdk.model

class NetworkSettings(val providerName: String)
