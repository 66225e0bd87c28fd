/*
 * Stand-in for the Unity LevelPlay mediation SDK, which no registry here serves. It reaches no ad
 * network: initialization fails through the caller's listener, so the game runs with no ads.
 */
package com.unity3d.mediation

import android.content.Context

class LevelPlayConfiguration

class LevelPlayInitError(val errorCode: Int, val errorMessage: String) {
    override fun toString() = "$errorCode: $errorMessage"
}

class LevelPlayAdError(val adUnitId: String, val errorCode: Int, val errorMessage: String)

class LevelPlayAdInfo(val adUnitId: String, val adNetwork: String)

class LevelPlayAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        val BANNER = LevelPlayAdSize(320, 50)
    }
}

interface LevelPlayInitListener {
    fun onInitSuccess(configuration: LevelPlayConfiguration)
    fun onInitFailed(error: LevelPlayInitError)
}

class LevelPlayInitRequest private constructor(val appKey: String) {
    class Builder(private val appKey: String) {
        fun build() = LevelPlayInitRequest(appKey)
    }
}

object LevelPlay {
    internal const val NO_NETWORK = 509

    fun init(context: Context, request: LevelPlayInitRequest, listener: LevelPlayInitListener) =
        listener.onInitFailed(LevelPlayInitError(NO_NETWORK, "no ad network for ${request.appKey}"))
}
