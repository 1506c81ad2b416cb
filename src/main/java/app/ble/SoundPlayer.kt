/*
 * Holds a SoundPool loaded with five raw sounds, the vibrator service and a volume derived from
 * stored preferences, and plays the key-press sound on request. Loading runs asynchronously, and a
 * SoundLoadListener given this instance is registered to be told as each sound finishes loading.
 * enabled starts false, so playClick stays silent until a caller sets it to true. The volume field
 * can be changed later by Java callers, and each play uses its current value.
 */
package app.ble

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator
import com.jb.bluetoothbuttons.R

class SoundPlayer(context: Context, preferences: MyPreference) : Thread() {
    // Fields for the Java callers (the settings screen reads the store and sets the volume).
    @JvmField
    val preferences: MyPreference
    var enabled = false
    @JvmField
    var volume: Float
    val vibrator: Vibrator
    val soundPool: SoundPool
    val keyPressSoundId: Int
    private val keyReleaseSoundId: Int
    val mouseClickSoundId: Int
    val scrollTickSoundId: Int

    init {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.preferences = preferences
        // Worked default: a stored value of 4 gives (4 + 2) / 10 = 0.6.
        volume = (preferences.preferences.getInt("Volume", 4) + 2) / 10f
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val attr = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        // At most 10 streams play at once; SoundPool stops a lower-priority stream to start a new
        // one beyond that.
        soundPool = SoundPool.Builder().setMaxStreams(10).setAudioAttributes(attr).build()
        soundPool.setOnLoadCompleteListener(SoundLoadListener(this))
        keyPressSoundId = soundPool.load(context, R.raw.key_press, 1)
        keyReleaseSoundId = soundPool.load(context, R.raw.key_release, 1)
        mouseClickSoundId = soundPool.load(context, R.raw.mouse_click, 1)
        soundPool.load(context, R.raw.mouse_release, 1)
        scrollTickSoundId = soundPool.load(context, R.raw.scroll_tick, 1)
    }

    fun playClick() {
        if (enabled) {
            // Both channels play at 70% of volume, with priority 1, no loop and normal rate; at
            // the default 0.6 this gives 0.42.
            soundPool.play(keyPressSoundId, volume * 0.7f, volume * 0.7f, 1, 0, 1.0f)
        }
    }
}
