/*
 * Feeds a prebuilt list of Step objects to a fragment stepper, giving each position a title from a
 * parallel list and a fixed back-button label.
 */
package cn.zenmerio.jdwl.adapter

import android.content.Context
import androidx.annotation.IntRange
import androidx.fragment.app.FragmentManager
import com.stepstone.stepper.Step
import com.stepstone.stepper.viewmodel.StepViewModel

/**
 * 适配器
 */
class CommonStepperAdapter(
    fm: FragmentManager,
    context: Context,
    data: List<Step>,
    titles: List<String>
) : MyFragmentStepAdapter(fm, context) {
    private val steps = data
    private val titles = titles

    override fun createStep(position: Int): Step {
        return steps[position]
    }

    override fun getCount() = steps.size

    override fun getViewModel(@IntRange(from = 0) position: Int): StepViewModel {
        // titles must be at least as long as steps, or this index throws.
        val title = titles[position]
        return StepViewModel.Builder(context)
            .setTitle(title)
            .setBackButtonLabel("上一步")
            .create()
    }
}
