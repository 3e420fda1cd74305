// Stand-in for Android-Material-Stepper Step: a page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {
    /** Null when the step may be left. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
