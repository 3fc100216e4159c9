/*
 * Binds a list of Music items to checkbox rows in a RecyclerView. Each bind tints the checkbox,
 * sets its checked state from isAdd and attaches a MusicItemClickListener. That listener changes
 * selectedPosition and calls back through listener, while the shown code never writes isAdd.
 * updateOptionItems swaps the list and redraws every row.
 */
package id

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.Music
import app.binding.CheckBoxRowBinding
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity

class MusicOptionAdapter(
    optionItemList: ArrayList<Music>,
    private val context: Context?,
    listener: AddSoundActivity.OptionListener?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps the list it is given rather than a copy, so outside changes to it appear
     * on the next bind.
     */
    private var optionItems: ArrayList<Music> = optionItemList
    /**
     * A value of -1 means no row is selected.
     */
    var selectedPosition = -1
    var listener: OnOptionClickListener? = listener

    class OptionViewHolder(val binding: CheckBoxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }
    }

    override fun getItemCount(): Int {
        return optionItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
        val optionViewHolder = holder as OptionViewHolder
        val optionItem: Music = optionItems[position]
        optionViewHolder.binding.checkBox.text = optionItem.title

        // The first matching state set wins: an enabled unchecked box is tinted 959595, and an
        // enabled checked box or a selected one is tinted 4DF05D.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_selected)),
            intArrayOf(
                ContextCompat.getColor(context!!, R.color.color_959595),
                ContextCompat.getColor(context!!, R.color.color_4DF05D),
                ContextCompat.getColor(context!!, R.color.color_4DF05D)))

        optionViewHolder.binding.checkBox.buttonTintList = colorStateList
        optionViewHolder.binding.checkBox.isChecked = optionItem.isAdd
        // A new click listener is attached on each bind, so a recycled row reports the item it
        // currently shows.
        optionViewHolder.binding.checkBox.setOnClickListener(
                MusicItemClickListener(this, optionViewHolder, optionItem))
        // Setting a no-op checked-change listener replaces any earlier one on a recycled checkbox,
        // so changing isChecked above triggers no callback.
        optionViewHolder.binding.checkBox.setOnCheckedChangeListener { _, _ -> }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CheckBoxRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = OptionViewHolder(binding)
        return viewHolder
    }

    fun updateOptionItems(list: ArrayList<Music>) {
        // The list reference is replaced and every row is rebound; selectedPosition is not reset,
        // so it may point past the end of a shorter list.
        optionItems = list
        notifyDataSetChanged()
        Log.e("ppppppp", "===== notifyDataSetChanged")
        Log.e("ppppppp", optionItems.size.toString()+"")
    }

    /**
     * The click listener calls this with the item captured at bind time and the row's current
     * adapter position.
     */
    interface OnOptionClickListener {
        fun onOptionClicked(optionItem: Music, position: Int)
    }
}
