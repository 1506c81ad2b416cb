package app.ble

import android.media.SoundPool

/**
 * Turns the player on once a sound has loaded.
 */
class SoundLoadListener(private val player: SoundPlayer) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) player.enabled = true
    }
}
