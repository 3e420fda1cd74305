/*
 * Adapter for the older ViewPager that takes pages from a fragment list and page titles from a
 * parallel title list.
 */
package cn.zenmerio.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

// 不经空检查地返回null，用于向父类构造器传入null
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedNull(): T = null as T

class BaseFragmentPageAdapter protected constructor() : FragmentPagerAdapter(uncheckedNull()) {
    private var fragments: List<Fragment>? = null

    private var titles: List<String>? = null

    override fun getCount(): Int {
        // Both lists must be set before the pager queries the adapter, because a null list makes
        // the !! throw.
        return fragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The title list may be shorter than the page list: with 3 fragments and 2 titles,
        // position 2 gets an empty title.
        return if (titles!!.size > position) titles!![position] else ""
    }
}
