/*
 * ViewPager adapter that builds each page on demand. instantiateItem inflates, fills and attaches
 * the view, then returns that same view as the page key. destroyItem detaches it again, so key and
 * view are always one object.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.binding.LinearTextBinding
import com.fenvoto.clap.finder.flashlight.flashalert.R

/**
 * Each page is a title and a text, given as string resources.
 */
class IntroAdapter(val pages: List<Pair<Int, Int>>) : PagerAdapter() {
    override fun getCount() = pages.size

    /**
     * An identity check is enough because instantiateItem returned the view itself as the key.
     */
    override fun isViewFromObject(view: View, page: Any) = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because inflate would otherwise return the container rather than
        // the page; the page is added with addView below.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_intro, container, false)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(R.id.tvContent)
        title.setText(pages[position].first)
        content.setText(pages[position].second)
        // The cast needs item_intro's root to be a LinearLayout; any other root throws
        // ClassCastException.
        val page = LinearTextBinding(view as LinearLayout, title, content)
        container.addView(page.root)
        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
