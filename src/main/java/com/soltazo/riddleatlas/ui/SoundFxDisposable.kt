/*
 * Releases a SoundFx when its Compose disposable effect leaves the composition.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.runtime.DisposableEffectResult

import com.soltazo.riddleatlas.game.SoundFx

class SoundFxDisposable(private val sound: SoundFx) : DisposableEffectResult {
    override fun dispose() {
        sound.release()
    }
}
