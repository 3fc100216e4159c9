/*
 * Builds six built-in alarm sounds with ids 0 to 5 and hands them to the view model's sound
 * repository in a single insert. Each sound pairs a name read from string resources with a raw
 * audio resource, an empty string and isDefault set to true. Because the function is suspend, it
 * can only be called from a coroutine or another suspend function.
 */
package app.language.ui

import android.content.Context
import app.media.Sound
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageViewModel

suspend fun initDatabaseSound(model: LanguageViewModel, context: Context) {
    val soundRepository = model.soundRepository
    val list = ArrayList<Sound>()

    // Names are looked up through the passed context when this runs, so they follow that context's
    // locale at call time.
    list.add(
        Sound(
            0, context.resources.getString(R.string.alarm_clock),
            R.raw.alarm_clock,
            "",
            isDefault = true
        )
    )
    list.add(
        Sound(
            1, context.resources.getString(R.string.alarm_2),
            R.raw.alarm_2,
            "",
            isDefault = true
        )
    )
    list.add(
        Sound(
            2, context.resources.getString(R.string.alert),
            R.raw.alarm_alert,
            "",
            isDefault = true
        )
    )
    list.add(
        Sound(
            3, context.resources.getString(R.string.roaster_alarm),
            R.raw.alarm_rooster,
            "",
            isDefault = true
        )
    )
    list.add(
        Sound(
            4, context.resources.getString(R.string.harmony),
            R.raw.harmony,
            "",
            isDefault = true
        )
    )
    list.add(
        Sound(
            5, context.resources.getString(R.string.edm),
            R.raw.edm,
            "",
            isDefault = true
        )
    )

    // All six sounds go to the repository in one call rather than six separate inserts.
    soundRepository.insertSounds(list)
}
