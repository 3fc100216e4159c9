/*
 * Lets DiffUtil match rows by language code and rebind a row only when the old and new models are
 * not equal under ==, for example when isSelected changes.
 */
package app.language.ui

import androidx.recyclerview.widget.DiffUtil
import model.LanguageModel

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageModel>() {
    override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel): Boolean {
        return oldItem == newItem
    }
}
