/*
 * Feeds a ViewPager-based stepper from fragments. getItem builds each page through createStep,
 * which subclasses supply, and findStep looks the live fragment back up in the FragmentManager.
 * Only the current page is resumed.
 */
package cn.zenmerio.jdwl.adapter

import android.content.Context
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.stepstone.stepper.R
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.StepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

abstract class MyFragmentStepAdapter(private val mFragmentManager: FragmentManager, protected val context: Context) :
    FragmentPagerAdapter(mFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), StepAdapter {
    override fun findStep(@IntRange(from = 0) position: Int): Step {
        // Rebuilds the tag FragmentPagerAdapter gives a page: "android:switcher:" + pager view id
        // + ":" + item id. It therefore finds only pages already added by a pager whose id is
        // ms_stepPager.
        return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.ms_stepPager + ":" + getItemId(position)) as Step
    }
    override fun getItem(@IntRange(from = 0) position: Int): Fragment {
        return createStep(position) as Fragment
    }

    override fun getPagerAdapter(): PagerAdapter {
        return this
    }

    override fun getViewModel(@IntRange(from = 0) position: Int): StepViewModel {
        // Every position gets a new view model with the builder's default settings.
        return StepViewModel.Builder(context).create()
    }
}
