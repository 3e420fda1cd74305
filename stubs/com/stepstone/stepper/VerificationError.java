// Stand-in for Android-Material-Stepper VerificationError: why a step cannot be left.
package com.stepstone.stepper;

public class VerificationError {
    private final String mErrorMessage;

    public VerificationError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
