/*
 * Shows each InstalledApp in a card row of icon, name and check box, and writes a tick change back
 * onto that same list item before reporting it to the ToggleListener. Because the item itself
 * changes, a row rebound after scrolling shows the new state without any reload.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardRowBinding
import applist.InstalledApp
import com.fenvoto.clap.finder.flashlight.flashalert.R

/**
 * Lists the launcher apps; a row's check box is ticked while the app is unlocked, and a change is
 * kept on the item and handed to the toggle listener.
 */
class AppAdapter(
    private val apps: List<InstalledApp>,
    private val toggleListener: ToggleListener
) : RecyclerView.Adapter<AppAdapter.ViewHolder>() {

    /**
     * Called after the item's isUnlocked already holds the new value.
     */
    interface ToggleListener {
        fun onToggled(app: InstalledApp?, isUnlocked: Boolean)
    }

    class ViewHolder(val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The layout root must be a CardView or the cast throws; attachToRoot is false because
         * RecyclerView adds the row itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification_app, parent, false) as CardView
        return ViewHolder(
            CardRowBinding(
                view,
                view.findViewById(R.id.imgAppIcon),
                view.findViewById(R.id.tvAppName),
                view.findViewById(R.id.cbAppUnlocked)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.imageView.setImageDrawable(app.icon)
        holder.binding.titleText.text = app.appName
        // The old listener is removed first so binding a recycled row reports no toggle.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = app.isUnlocked
        // The lambda captures the item bound at this position, so a tick always updates that app
        // and not one from an earlier bind of the same row.
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            app.isUnlocked = isChecked
            toggleListener.onToggled(app, isChecked)
        }
    }

    override fun getItemCount(): Int = apps.size
}
