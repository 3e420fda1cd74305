/*
 * ViewPager2 adapter that serves pages from a fixed fragment list. The secondary constructors take
 * the fragment manager and lifecycle either from a host activity or from a parent fragment.
 */
package cn.zenmerio.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(
    fm: FragmentManager, lifecycle: Lifecycle, fragmentList: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * A pager hosted by an activity uses the activity's support fragment manager and lifecycle.
     */
    constructor(fa: FragmentActivity, fragmentList: List<Fragment>) : this(fa.supportFragmentManager, fa.lifecycle, fragmentList)

    // Pages of a pager inside a fragment belong to that fragment's own fragment manager.
    constructor(fragment: Fragment, fragmentList: List<Fragment>) : this(fragment.childFragmentManager, fragment.lifecycle, fragmentList)
    /**
     * The caller's list reference is kept as given, so positions map straight onto that list.
     */
    private val fragments: List<Fragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        // Returns the instance already held in the list rather than building a new one. Positions
        // outside 0 until size throw IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
