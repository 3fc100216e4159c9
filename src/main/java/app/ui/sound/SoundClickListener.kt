/*
 * Handles a tap on one sound row. It stores that sound's id as the adapter's selection, redraws
 * the affected rows and then reports the sound to the adapter's listener, if one is set. The id is
 * also passed to notifyItemChanged as a position, so ids are expected to match row indices.
 */
package app.ui.sound

import android.view.View
import app.media.Sound

class SoundClickListener(
    val adapter: SoundAdapter,
    val sound: Sound,
    val holder: SoundAdapter.SoundViewHolder
) : View.OnClickListener
{
    override fun onClick(view: View?) {
        val newPosition = sound.id
        val oldPosition = adapter.selectedPosition
        if (oldPosition >= 0) {
            adapter.notifyItemChanged(oldPosition)
        }
        adapter.selectedPosition = newPosition
        adapter.notifyItemChanged(newPosition)
        adapter.notifyDataSetChanged()
        adapter.listener?.let {
            holder.adapterPosition
            it.onSoundSelected(sound)
        }
    }
}
