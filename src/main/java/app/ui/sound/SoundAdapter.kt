/*
 * Lists sounds as radio-button rows and keeps a single checked row through selectedPosition. Each
 * bind sets the row text, the tint and the checked state, then attaches a SoundClickListener. That
 * listener updates selectedPosition, refreshes rows and calls OnSoundSelectedListener. Rows get a
 * hand-built RadioRowBinding over the item_sound layout.
 */
package app.ui.sound

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RadioRowBinding
import app.media.Sound
import com.fenvoto.clap.finder.flashlight.flashalert.R
import org.jetbrains.annotations.NotNull

class SoundAdapter(
    @NotNull optionItemList: ArrayList<Sound>,
    var context: Context?,
    var listener: OnSoundSelectedListener?
) : RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    var soundItems: ArrayList<Sound> = optionItemList
    /**
     * Holds a Sound id, not a list index. The value -1 matches no id, so no row is checked.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = soundItems.size

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val sound = soundItems[position]
        holder.binding.radioButton.text = sound.nameSound

        // Android uses the first state set that matches. An enabled unchecked button takes the
        // first color and an enabled checked one takes the second. The selected-only entry applies
        // only when neither enabled entry matches. The context!! calls throw if context was set to
        // null.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_selected)
        )

        holder.binding.radioButton.buttonTintList = ColorStateList(
            states,
            intArrayOf(
                ContextCompat.getColor(context!!, R.color.color_959595),
                ContextCompat.getColor(context!!, R.color.color_4DF05D),
                ContextCompat.getColor(context!!, R.color.color_4DF05D)
            )
        )

        // A row is checked by comparing ids, so with selectedPosition 3 only the row whose
        // sound.id is 3 shows as checked, wherever it sits in the list.
        holder.binding.radioButton.isChecked = selectedPosition == sound.id

        holder.binding.radioButton.setOnClickListener(SoundClickListener(this@SoundAdapter, sound, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sound, parent, false)
        val layout = view as RelativeLayout
        // If item_sound has no rbSound child, creation fails at once with an exception that names
        // the missing resource instead of failing later during bind.
        val button: RadioButton? = ViewBindings.findChildViewById<RadioButton>(view, R.id.rbSound)
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.rbSound)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = RadioRowBinding(layout, button)
        return SoundViewHolder(binding)
    }

    /** Redraws every row after selectedPosition was set from outside. */
    fun onSelectionChanged() {
        notifyDataSetChanged()
    }

    inner class SoundViewHolder(@NotNull val binding: RadioRowBinding) : RecyclerView.ViewHolder(binding.root)
    interface OnSoundSelectedListener { fun onSoundSelected(sound: Sound) }
}
