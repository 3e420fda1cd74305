package cn.zenmerio.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(
    fa: FragmentActivity, fragmentList: List<Fragment>
) : FragmentStateAdapter(fa) {
    private val fragments: List<Fragment> = fragmentList

    /**
     * Positions run 0 until fragments.size; the given list is used directly, not copied.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
