/*
 * Moves the adapter's single selection to the clicked row, redraws the old and new rows, then
 * reports the bound music item to the adapter's listener.
 */
package id

import android.view.View
import app.media.Music

class MusicItemClickListener(
    private val adapter: MusicOptionAdapter,
    private val holder: MusicOptionAdapter.OptionViewHolder,
    private val music: Music
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time; RecyclerView returns -1 if the row is no longer
        // bound.
        val clickedPosition: Int = holder.adapterPosition

        // Clear the previous selection
        if (adapter.selectedPosition >= 0) {
            // For example, if row 2 is selected and row 5 is clicked, rows 2 and 5 are both
            // rebound and selectedPosition becomes 5.
            adapter.notifyItemChanged(adapter.selectedPosition)
        }

        // Set the new selection
        adapter.selectedPosition = clickedPosition
        adapter.notifyItemChanged(adapter.selectedPosition)

        // Notify the listener if needed
        adapter.listener?.onOptionClicked(music, holder.adapterPosition)
    }
}
