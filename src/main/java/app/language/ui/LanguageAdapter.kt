/*
 * Shows a list of LanguageModel entries as rows with a name, a flag icon and a background that
 * marks the selected entry. New lists are handed to the ListAdapter, which uses
 * LanguageDiffCallback to decide which rows to rebind. Each bind attaches a RatingSubmitListener
 * built from the holder, the item, this adapter and the value 2, so row clicks are handled there.
 * Icons are loaded through Glide by language code.
 */
package app.language.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearImageBinding
import app.ui.listeners.RatingSubmitListener
import com.bumptech.glide.Glide
import com.fenvoto.clap.finder.flashlight.flashalert.R
import model.LanguageModel

class LanguageAdapter :
    ListAdapter<LanguageModel, LanguageAdapter.LanguageViewHolder>(LanguageDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        // The view is inflated with attachToRoot false because the RecyclerView adds it to the
        // parent itself.
        return LanguageViewHolder(LinearImageBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = getItem(position)
        val iconImg = holder.binding.imageView
        holder.binding.textView.text = language.name

        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight; for example, an entry with isSelected false gets the gray drawable.
        if (language.isSelected) {
            holder.binding.linearLayout.background = ContextCompat.getDrawable(
                holder.binding.rootView.context,
                R.drawable.bg_language_choose_round_20dp
            )
        } else {
            holder.binding.linearLayout.background = ContextCompat.getDrawable(
                holder.binding.rootView.context,
                R.drawable.bg_gray_round_20dp
            )
        }

        // The listener is created again on every bind, so it always holds the item currently shown
        // in this row.
        holder.binding.linearLayout.setOnClickListener(RatingSubmitListener(holder, language, this, 2))

        // Only the codes fr, hi, en, es and pt load a flag; for any other code this block does not
        // touch the image view.
        when (language.code) {
            "fr" -> {
                Glide.with(holder.binding.rootView.context).asBitmap().load(R.drawable.ic_lg_french)
                    .into(iconImg)
            }

            "hi" -> {
                Glide.with(holder.binding.rootView.context).asBitmap()
                    .load(R.drawable.ic_hindi_flag).into(iconImg)
            }

            "en" -> {
                Glide.with(holder.binding.rootView.context).asBitmap()
                    .load(R.drawable.ic_english_flag)
                    .into(iconImg)
            }

            "es" -> {
                Glide.with(holder.binding.rootView.context).asBitmap()
                    .load(R.drawable.ic_span_flag)
                    .into(iconImg)
            }

            "pt" -> {
                Glide.with(holder.binding.rootView.context).asBitmap()
                    .load(R.drawable.ic_por_flag)
                    .into(iconImg)
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; it exposes the binding so
     * onBindViewHolder can reach the row's views.
     */
    inner class LanguageViewHolder(val binding: LinearImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
