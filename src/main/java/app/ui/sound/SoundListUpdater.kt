/*
 * Called with a fresh list. It replaces the chooser adapter's rows in place and reports the change
 * as range removal followed by range insertion.
 */
package app.ui.sound

import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import app.media.Sound

class SoundListUpdater(val activity: ChooseSoundActivity) : Function1<ArrayList<Sound>, Unit>
{
    override fun invoke(sounds: ArrayList<Sound>) {
        val adapter = activity.adapter
        // The old size is read before clear(). For example, 4 old and 6 new sounds give removal of
        // rows 0 to 3, then insertion of rows 0 to 5.
        val count = adapter.soundItems.size
        adapter.soundItems.clear()
        adapter.soundItems.addAll(sounds)
        adapter.notifyItemRangeRemoved(0, count)
        adapter.notifyItemRangeInserted(0, sounds.size)
    }
}
