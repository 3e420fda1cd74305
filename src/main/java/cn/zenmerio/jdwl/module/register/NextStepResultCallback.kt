/*
 * Wraps a stepper next-click callback as a ReturnModel<String> handler, so that calling it moves
 * the stepper to the next step.
 */
package cn.zenmerio.jdwl.module.register

import cn.zenmerio.base.net.bean.ReturnModel
import com.stepstone.stepper.StepperLayout

internal class NextStepResultCallback(val callback: StepperLayout.OnNextClickedCallback) :
    (ReturnModel<String>) -> Unit {
    override fun invoke(it: ReturnModel<String>) {
        onResultReceived(it)
    }

    /**
     * Ignores the result's contents, so each call advances regardless.
     */
    fun onResultReceived(it: ReturnModel<String>) {
        callback.goToNextStep()
    }
}
