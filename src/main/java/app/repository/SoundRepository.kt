/*
 * Turns Sound lists into database rows and back through the DAO, moving each call onto
 * Dispatchers.IO so callers may suspend from the main thread.
 */
package app.repository

import app.media.Sound
import app.media.toSoundItems
import com.fenvoto.clap.finder.flashlight.flashalert.database.SoundDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and writes the stored sounds; every call runs on the IO dispatcher.
 */
class SoundRepository(private val database: SoundDatabase) {

    suspend fun insertSounds(list: ArrayList<Sound>) = withContext(Dispatchers.IO) {
        database.soundDao().insertAll(list.toSoundItems())
    }

    /**
     * Wraps the one sound in a list and reuses insertSounds.
     */
    suspend fun saveSound(sound: Sound) = insertSounds(arrayListOf(sound))

    /** All sounds in id order. */
    suspend fun getSounds(): ArrayList<Sound> = withContext(Dispatchers.IO) {
        database.soundDao().getAll().mapTo(ArrayList()) {
            Sound(it.id, it.name, it.sound, it.path, it.isDefault)
        }
    }
}
